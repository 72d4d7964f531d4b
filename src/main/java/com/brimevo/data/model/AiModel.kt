package com.brimevo.data.model

data class AiModel(
    val id: String,
    val name: String,
    val provider: AiProvider,
)
