package app.events

/**
 * One registered local server: its key (`<kind>:<name>`, e.g. `nodejs:myapp`), start time and last change time
 * (epoch ms).
 */
class ServerEntry(
    val serverKey: String,
    val createdAt: Long,
    val updatedAt: Long,
)
