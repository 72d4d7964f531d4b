package com.brimevo.data.model

data class SavedModel(
    val id: String,
    val model: AiModel,
    /** The API key the model is used with. */
    val apiKeyId: String = "",
)
