package com.brimevo.data.model

/** A key the user saved for an AI provider; a blank base URL falls back to the provider's. */
data class ApiKeyConfig(
    val id: String = java.util.UUID.randomUUID().toString(),
    val provider: AiProvider,
    val apiKey: String,
    val baseUrl: String? = null,
    val alias: String? = null,
    val modelsPath: String? = null,
    val apiFormat: ApiFormat = ApiFormat.OPENAI,
    val chatPath: String? = null,
) {
    /** The alias when one is set, else the provider's name. */
    val displayName: String get() = alias?.takeIf { it.isNotBlank() } ?: provider.displayName
}
