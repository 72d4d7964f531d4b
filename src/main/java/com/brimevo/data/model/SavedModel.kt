package com.brimevo.data.model

/** A model the user saved, with the key it is called with. */
data class SavedModel(
    val id: String = java.util.UUID.randomUUID().toString(),
    val model: AiModel,
    val apiKeyId: String = "",
    val alias: String? = null,
    val isDefault: Boolean = false,
    val supportedFeatures: Set<AiFeature> = emptySet(),
    val enabled: Boolean = true,
    val description: String? = null,
    val tags: List<*> = emptyList<Any?>(),
    val importedVertices: Map<*, *> = emptyMap<Any?, Any?>(),
) {
    fun supportsFeature(feature: AiFeature): Boolean = feature in supportedFeatures

    companion object {
        /** Compose stability flag (the Compose compiler would add it). */
        @JvmField
        val `$stable`: Int = 0
    }
}
