package com.brimevo.data.model

/**
 * AI service providers; baseUrl is the provider's default address, used when a key has none.
 */
enum class AiProvider(val baseUrl: String) {
    OPENAI("https://api.openai.com/v1"),
    OPENROUTER("https://openrouter.ai/api/v1"),
    GOOGLE("https://generativelanguage.googleapis.com/v1beta"),
}
