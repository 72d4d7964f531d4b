package app.ui.common

/** Number helpers of the UI. */
object MathUtils {
    /** [value] held within [min]..[max]. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** [value] held within [min]..[max] (a scroll offset within its range). */
    @JvmStatic
    fun clampIndex(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
