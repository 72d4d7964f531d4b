// Stand-in for Jetpack Compose material3's swipe-to-dismiss (minified): x0.t8_2 = SwipeToDismissBoxState, whose b is
// its anchored-draggable state (h = the state of the current value); x0.u8_2 = SwipeToDismissBoxValue; x0.q8_2 =
// the box's anchors step (start-to-end at +width when that direction is on, end-to-start at -width, settled at 0).
package x0

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

enum class u8_2 { StartToEnd, EndToStart, Settled }

class t8_2(initialValue: u8_2 = u8_2.Settled) {
    /**
     * The state's saver restore form (`UiActionLambda` kind 14): value, density and the two callbacks (confirm value
     * change, positional threshold); the stand-in drags nothing, so neither is asked.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(initialValue: u8_2, density: androidx.compose.ui.unit.Density, confirmValueChange: Function1<*, *>, positionalThreshold: Function1<*, *>) : this(initialValue) {
        a = density
    }

    class Draggable(@JvmField val h: State<u8_2>)

    @JvmField val b = Draggable(mutableStateOf(initialValue))

    /** The density its thresholds are turned into pixels with (minified a). */
    @JvmField var a: androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(1f)
}

class q8_2(private val startToEnd: Boolean, private val endToStart: Boolean, private val width: Int) : (y0.u_2) -> Unit {
    override fun invoke(config: y0.u_2) {
        config.at(u8_2.Settled, 0f)
        if (startToEnd) config.at(u8_2.StartToEnd, width.toFloat())
        if (endToStart) config.at(u8_2.EndToStart, -width.toFloat())
    }
}
