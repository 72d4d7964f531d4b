package errorpage

/** Which error page a failed main-frame load shows. */
enum class ErrorPageKind {
    DEFAULT,
    BUILTIN_STYLE,
    CUSTOM_HTML
}

/** Look of the built-in error page. */
enum class BuiltInStyle {
    SATELLITE
}

/** Mini game offered on the error page. */
enum class GameConfig {
    RANDOM
}
