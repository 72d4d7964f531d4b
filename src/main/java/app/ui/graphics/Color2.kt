package app.ui.graphics

import androidx.compose.ui.graphics.Color

/** Colour helpers the media cards call by this name. */
object Color2 {
    /** Opaque white and black as packed colour values (an icon's tint, a vector's fill). */
    @JvmField val white: Long = 0xFFFFFFFFL
    @JvmField val black: Long = 0xFF000000L

    /** [color] with its alpha set to [alpha] (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
