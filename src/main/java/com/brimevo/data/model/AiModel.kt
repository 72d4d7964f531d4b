package com.brimevo.data.model

/** A model a provider offers. */
data class AiModel(
    val id: String,
    val name: String = id,
    val provider: AiProvider = AiProvider.OPENAI,
    val contextLength: Int = 0,
    val inputPrice: Double = 0.0,
    val capabilities: List<ModelCapability> = emptyList(),
)

/** A model the user saved, with the key it is called with. */
data class SavedModel(
    val id: String = java.util.UUID.randomUUID().toString(),
    val model: AiModel,
    val apiKeyId: String,
    val alias: String? = null,
    val isDefault: Boolean = false,
    val supportedFeatures: Set<AiFeature> = emptySet(),
) {
    fun supportsFeature(feature: AiFeature): Boolean = feature in supportedFeatures
}
