// Stand-in for Jetpack Compose material3 (minified x0.v7_2 = SliderKt): c = RangeSlider(state, modifier, enabled,
// colors, startInteractionSource, endInteractionSource, startThumb, endThumb, track): a "RangeSlider" node whose value
// is the state's active range, with the thumbs and the track composed (each gets the state); e = Slider(value,
// onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, composer, changed, defaults),
// forwarding to the stand-in Slider ("Slider" node); a set bit 8 of [defaults] means enabled by default. h = Slider(modifier,
// state, enabled, interactionSource, thumb, track, composer, changed): a "Slider" node with the thumb and track composed.
// a = RangeSlider(value, onValueChange, modifier, enabled, valueRange, colors) in source form: a "RangeSlider" node whose
// value is the range ("start..end"); a typed "start..end" within valueRange goes to onValueChange as a range.
// d = RangeSlider(modifier, state, enabled, startInteractionSource, endInteractionSource, startThumb, endThumb, track,
// composer, changed): the same node as c.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object v7_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        value: ClosedFloatingPointRange<Float>, onValueChange: (Any?) -> Unit, modifier: Modifier, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, colors: c7_2
    ) = compiledNode(currentComposer, "RangeSlider", modifier, {
        this.enabled = enabled
        this.value = "${value.start}..${value.endInclusive}"
        this.onValueChange = { text ->
            val parts = text.split("..").mapNotNull { it.trim().toFloatOrNull() }
            if (parts.size == 2) onValueChange(parts[0].coerceIn(valueRange)..parts[1].coerceIn(valueRange))
        }
    }) {}

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        state: x5_2, modifier: Modifier, enabled: Boolean, colors: c7_2, startInteractionSource: f0.l_2,
        endInteractionSource: f0.l_2, startThumb: i1.c_2, endThumb: i1.c_2, track: i1.c_2
    ) {
        val composer = currentComposer
        compiledNode(composer, "RangeSlider", modifier, {
            this.enabled = enabled
            value = "${state.activeRangeStart}..${state.activeRangeEnd}"
        }) {
            runContent(startThumb, composer, state)
            runContent(endThumb, composer, state)
            runContent(track, composer, state)
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        modifier: Modifier?, state: x5_2?, enabled: Boolean, startInteractionSource: f0.l_2?, endInteractionSource: f0.l_2?,
        startThumb: i1.c_2?, endThumb: i1.c_2?, track: i1.c_2?, composer: Composer, changed: Int
    ) {
        compiledNode(composer, "RangeSlider", modifier, {
            this.enabled = enabled
            value = "${state?.activeRangeStart}..${state?.activeRangeEnd}"
        }) {
            runContent(startThumb, composer, state)
            runContent(endThumb, composer, state)
            runContent(track, composer, state)
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(
        modifier: Modifier, state: y7, enabled: Boolean, interactionSource: f0.l_2, thumb: i1.c_2, track: i1.c_2,
        composer: Composer, changed: Int
    ) {
        compiledNode(composer, "Slider", modifier, { this.enabled = enabled }) {
            runContent(thumb, composer, state)
            runContent(track, composer, state)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        value: Float, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int, onValueChangeFinished: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = androidx.compose.material3.Slider(
        value, onValueChange as (Float) -> Unit, modifier ?: Modifier, if (defaults and 8 != 0) true else enabled, valueRange ?: 0f..1f, steps,
        onValueChangeFinished as (() -> Unit)?,
    )
}
