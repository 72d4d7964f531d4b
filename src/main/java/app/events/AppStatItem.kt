package app.events

/** What serves a local server, by its key's prefix (`localhttp:`, `nodejs:`, `php:`, `python:`, `go:`). */
enum class ServerKind { LOCAL_HTTP, NODEJS, PHP, PYTHON, GO, UNKNOWN }

/**
 * One local server's status row: its port, start time, kind, name, address, whether it runs, the runtime serving it
 * (empty without a live process), last change time and health-check response time in ms (-1: none). The port is its
 * list key.
 */
data class AppStatItem(
    val port: Int,
    val createdAt: Long,
    val kind: ServerKind,
    val name: String,
    val url: String,
    val running: Boolean,
    val runtime: String,
    val updatedAt: Long,
    val responseTime: Long,
) {
    val id: Int get() = port
}
