package pages

/** The filter options WebViewCallbacks2 kinds 17-22 read (and use no further); nothing names the entries. */
object FilterOptions {
    @JvmField
    val options: List<String> = emptyList()
}
