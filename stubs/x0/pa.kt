// Stand-in for Jetpack Compose material3 (minified x0.pa = the time picker's parts): b(state, colors, autoSwitch) = the
// clock face: a "Text" node of the state's time, hh:mm.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

object pa {
    @JvmStatic
    fun b(state: j, colors: ba_2, autoSwitchToMinute: Boolean, composer: Composer, changed: Int) =
        compiledNode(composer, "Text", Modifier, {
            text = "%02d:%02d".format(state.hourState.intValue, state.minuteState.intValue)
        })
}
