package screens

/** The options of the choice row (WebViewCallbacks2 kind 7); nothing names its entries, so the row starts empty. */
object RowOptions {
    @JvmField
    val options: List<String> = emptyList()
}
