// Stand-in for Jetpack Compose material3 slider and card defaults (Slider itself is in Inputs.kt):
// CardDefaults.cardColors keeps the colour.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SliderDefaults {
    @Composable
    fun colors(
        thumbColor: Color = Color.Unspecified,
        activeTrackColor: Color = Color.Unspecified,
        inactiveTrackColor: Color = Color.Unspecified
    ): Any? = activeTrackColor
}

object CardDefaults {
    @Composable
    fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified): Any? = containerColor

    @Composable
    fun cardElevation(defaultElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f)): Any? = defaultElevation
}
