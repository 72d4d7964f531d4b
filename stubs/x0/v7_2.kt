// Stand-in for Jetpack Compose material3 (minified x0.v7_2 = SliderKt): e = Slider(value, onValueChange, modifier,
// enabled, valueRange, steps, onValueChangeFinished, colors, composer, changed, defaults), forwarding to the stand-in
// Slider ("Slider" node); a set bit 8 of [defaults] means enabled by default.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object v7_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        value: Float, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
        steps: Int, onValueChangeFinished: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = androidx.compose.material3.Slider(
        value, onValueChange as (Float) -> Unit, modifier ?: Modifier, if (defaults and 8 != 0) true else enabled, valueRange, steps,
        onValueChangeFinished as (() -> Unit)?,
    )
}
