package pages

/** The app names WebViewCallbacks2 kinds 26-28 read (and use no further); nothing names the entries. */
object SupportedApps {
    @JvmField
    val names: List<String> = emptyList()
}
