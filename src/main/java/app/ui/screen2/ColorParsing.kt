package app.ui.screen2

/** Colour text helpers of the theme cards. */
object ColorParsing {
    /** "#RRGGBB" or "#AARRGGBB" as a packed colour (Color's ARGB value); an unparseable text gives opaque grey. */
    @JvmStatic
    fun parseHexColor(hex: String): Long = try {
        t1.s0.c(android.graphics.Color.parseColor(hex))
    } catch (e: IllegalArgumentException) {
        t1.s0.d(0xFF888888L)
    }
}
