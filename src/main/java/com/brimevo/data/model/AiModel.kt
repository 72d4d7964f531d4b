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
