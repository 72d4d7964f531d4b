// Stand-in for Compose ui-text's span style parts as the merged route-table class reads them: a text decoration, and
// the text foreground (a colour or a brush with its alpha); UnspecifiedForeground is the foreground with neither.
package textstyle

class Decoration(val underline: Boolean, val lineThrough: Boolean) {
    companion object {
        @JvmField
        val None = Decoration(false, false)
    }
}

open class Foreground(private val color: Long, private val brush: android.graphics.Shader?, private val alpha: Float) {
    fun color(): Long = color
    fun brush(): android.graphics.Shader? = brush
    fun alpha(): Float = alpha
}

class UnspecifiedForeground private constructor() : Foreground(graphics.ColorValue.Unspecified, null, Float.NaN) {
    companion object {
        @JvmField
        val INSTANCE = UnspecifiedForeground()
    }
}
