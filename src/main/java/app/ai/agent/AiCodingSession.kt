package app.ai.agent

/**
 * currentCheckpointIndex is not range-checked against checkpoints.
 */
public data class AiCodingSession(val id: String, val title: String, val messages: List<AiCodingMessage>, val checkpoints: List<Checkpoint>, val currentCheckpointIndex: Int, val config: SessionConfig, val projectDir: String?, val codingType: CodingType, val createdAt: Long, val updatedAt: Long)
