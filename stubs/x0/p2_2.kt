// Stand-in for Jetpack Compose material3 (minified x0.p2_2 = FloatingActionButtonDefaults): a = elevation(default,
// pressed, focused, hovered, defaults) as a value (nothing is drawn).
package x0

import androidx.compose.ui.unit.Dp

object p2_2 {
    @JvmStatic
    fun a(defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, hoveredElevation: Float, defaults: Int): Any =
        androidx.compose.material3.FloatingActionButtonDefaults.elevation(Dp(defaultElevation), Dp(pressedElevation), Dp(focusedElevation), Dp(hoveredElevation))
}
