package app.ai.agent

/**
 * currentCheckpointIndex is not range-checked against checkpoints, and checkpoints may hold nulls.
 */
public data class AiCodingSession(val id: String, val title: String, val messages: List<AiCodingMessage>, val checkpoints: List<String?>, val currentCheckpointIndex: Int, val config: SessionConfig, val projectDir: String?, val codingType: CodingType, val createdAt: Long, val updatedAt: Long)
