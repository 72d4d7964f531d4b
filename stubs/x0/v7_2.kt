// Stand-in for Jetpack Compose material3 (minified x0.v7_2 = SliderKt): c = RangeSlider(state, modifier, enabled,
// colors, startInteractionSource, endInteractionSource, startThumb, endThumb, track): a "RangeSlider" node whose value
// is the state's active range, with the thumbs and the track composed (each gets the state).
package x0

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object v7_2 {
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
}
