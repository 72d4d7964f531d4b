// Stand-in for Jetpack Compose material3 (minified x0.pa = the time picker's parts): b(state, colors, autoSwitch) = the
// clock face: a "Text" node of the state's time, hh:mm; m(modifier, state, value, enabled) = one number of the clock
// face (ClockText: the dial's value; two digits while the minutes are picked) as a "Text" node. Merged in: r(...) starts a press effect (the stand-in draws none;
// each start is kept in started, its radius in px), f = the effect's radius in dp. l(modifier, radius, content) = the
// circular layout of the clock numbers (a "Box" node of its content), b = the inner circle's radius in dp, a_3 the outer one's.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

object pa {
    @JvmField val f: Float = 24f
    @JvmField val b: Float = 69f
    @JvmField val a_3: Float = 101f

    @JvmStatic
    fun l(modifier: Modifier, radius: Float, content: Any?, composer: Composer, changed: Int) =
        compiledNode(composer, "Box", modifier, {}) { androidx.compose.ui.node.runContent(content, composer) }
    val started = ArrayList<List<Any?>>()

    @JvmStatic
    fun r(bounded: Any?, color: Any?, alpha: Any?, radiusPx: Float, shown: Any?) {
        started.add(listOf(bounded, color, alpha, radiusPx, shown))
    }

    @JvmStatic
    fun b(state: j, colors: ba_2, autoSwitchToMinute: Boolean, composer: Composer, changed: Int) =
        compiledNode(composer, "Text", Modifier, {
            text = "%02d:%02d".format(state.hourState.intValue, state.minuteState.intValue)
        })

    @JvmStatic
    fun m(modifier: Modifier, state: j, value: Int, enabled: Boolean, composer: Composer, changed: Int) =
        compiledNode(composer, "Text", modifier, {
            text = if (state.f() == 1) "%02d".format(value) else value.toString()
        })

    /**
     * f(modifier, value, colors, ...) = the time input row (ScaffoldLambda kind 11's restart); its values' members show in
     * no file, so a "TimeInput" node only.
     */
    @JvmStatic
    fun f(modifier: Modifier, value: ra_2, colors: ba_2, input: i2.i0_2, hour: m0.e_2, minute: m0.e_2, composer: Composer, changed: Int) =
        compiledNode(composer, "TimeInput", modifier, {})
}
