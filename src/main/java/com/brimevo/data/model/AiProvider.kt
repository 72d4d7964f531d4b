package com.brimevo.data.model

/**
 * An AI service the user can add a key for. Calls are routed by ordinal (ai/ProviderCallCoroutine),
 * so constants keep their order.
 */
enum class AiProvider(
    val displayName: String,
    val description: String,
    val pricing: String,
    val baseUrl: String,
    val category: ProviderCategory,
) {
    OPENAI("OpenAI", "GPT models", "Pay per token", "https://api.openai.com/v1", ProviderCategory.INTERNATIONAL),
    OPENROUTER("OpenRouter", "Many providers behind one key", "Pay per token", "https://openrouter.ai/api/v1", ProviderCategory.AGGREGATOR),
    GOOGLE("Google Gemini", "Gemini models", "Free tier, then pay per token", "https://generativelanguage.googleapis.com/v1beta", ProviderCategory.INTERNATIONAL),
    ;

    /** The page where this provider's keys are made. */
    val keyUrl: String
        get() = when (this) {
            OPENAI -> "https://platform.openai.com/api-keys"
            OPENROUTER -> "https://openrouter.ai/keys"
            GOOGLE -> "https://aistudio.google.com/apikey"
        }

    /** Every listed provider's calls need the user's key (the key form's label says so). */
    val requiresApiKey: Boolean get() = true

    /** A key of any provider may name its own base URL (ApiKeyConfig.baseUrl); calls go there when it is set. */
    val allowCustomBaseUrl: Boolean get() = true
}
