package app.ui.screen

/** Level of a web page's console message. */
enum class ConsoleLevel {
    LOG,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
