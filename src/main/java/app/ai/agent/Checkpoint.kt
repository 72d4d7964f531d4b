package app.ai.agent

/** A point of a session's conversation it can be rolled back to: its first messageCount messages. */
data class Checkpoint(val id: String, val label: String, val messageCount: Int, val filePath: String, val timestamp: Long, val codes: List<String> = emptyList())
