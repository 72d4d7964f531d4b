package com.brimevo.data.model

/**
 * One stored API key: its provider, the key and an optional base URL that overrides the
 * provider's default address.
 */
data class ApiKeyConfig(
    val id: String,
    val provider: AiProvider,
    val apiKey: String,
    val baseUrl: String? = null,
)
