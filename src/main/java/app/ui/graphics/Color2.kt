package app.ui.graphics

import androidx.compose.ui.graphics.Color

/** Colour helpers the media cards call by this name. */
object Color2 {
    /** [color] with its alpha set to [alpha] (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
