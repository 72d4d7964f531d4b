package app.console

/** Level of a web page's console message. */
enum class ConsoleLevel {
    LOG,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
