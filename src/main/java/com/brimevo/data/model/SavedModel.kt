package com.brimevo.data.model

data class SavedModel(
    val id: String,
    val model: AiModel,
)
