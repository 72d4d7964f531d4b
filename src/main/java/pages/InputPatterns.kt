package pages

/** The command input's pattern (WebViewCallbacks2 kind 23 reads it): the whitespace between a command's words. */
object InputPatterns {
    @JvmField
    val pattern: Regex = Regex("\\s+")
}
