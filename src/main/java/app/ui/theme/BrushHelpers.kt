package app.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object BrushHelpers {
    /** A linear gradient over [colors] (Colors, or packed ARGB Longs as the compiled cards pass them). */
    fun gradient(colors: List<*>): Brush = Brush.linearGradient(colors.map { it as? Color ?: Color(it as Long) })
}
