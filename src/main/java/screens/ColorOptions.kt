package screens

/** The preset colours of the colour picker grid (WebViewCallbacks2 kind 5), as "#RRGGBB" like the hex input (kind 6) gives. */
object ColorOptions {
    @JvmField
    val colors: List<String> = listOf(
        "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
        "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39",
        "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#607D8B",
    )
}
