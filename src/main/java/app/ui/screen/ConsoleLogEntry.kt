package app.ui.screen

// 控制台日志条目
data class ConsoleLogEntry(
    val level: ConsoleLevel,
    val message: String,
    val source: String?,
    val lineNumber: Int,
    val timestamp: Long
)
