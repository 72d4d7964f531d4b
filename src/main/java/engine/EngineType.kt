package engine

/** The browser engines an app can run on. */
enum class EngineType {
    SYSTEM_WEBVIEW,
    GECKOVIEW,
}
