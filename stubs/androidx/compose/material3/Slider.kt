// Stand-in for Jetpack Compose material3 sliders and card defaults: Slider emits a "Slider" node whose value is its
// position and whose typed value (a number) goes to onValueChange; CardDefaults.cardColors keeps the colour.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emitNode

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: Any? = null,
) = emitNode("Slider", modifier, {
    this.value = value.toString()
    this.enabled = enabled
    this.onValueChange = { text ->
        text.toFloatOrNull()?.let { onValueChange(it.coerceIn(valueRange)); onValueChangeFinished?.invoke() }
    }
})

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
