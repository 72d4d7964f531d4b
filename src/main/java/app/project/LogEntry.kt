package app.project

/** One line of a project build log. */
data class LogEntry(
    val level: LogLevel,
    val message: String,
    val details: String? = null
)

enum class LogLevel { INFO, WARNING, ERROR }
