package app.common

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/** A number field's change (`CloneSettingsScreen`, kind 1): the new Int into [state]. */
class IntStateSetter(private val state: MutableIntState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.intValue = (value as Number).toInt()
    }
}

/** One change of three byte counts together (`CloneSettingsScreen`, kind 8): file size, done and total, in that order. */
class LongStatesSetter(
    private val first: MutableLongState,
    private val second: MutableLongState,
    private val third: MutableLongState,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        first.longValue = (a as Number).toLong()
        second.longValue = (b as Number).toLong()
        third.longValue = (c as Number).toLong()
    }
}

/**
 * An action over a text state and the switch that goes with it (`CloneSettingsScreen`, kind 15, the package name and
 * its switch): clears the text and turns the switch off (guess: a reset to the default).
 */
class TwoStateAction(private val text: MutableState<String>, private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        text.value = ""
        flag.value = false
    }
}
