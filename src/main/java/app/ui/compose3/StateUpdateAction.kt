package app.ui.compose3

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** A click that puts [value] in [state] (kind 7: a report reason chosen; kind 10: a team role chosen). */
class StateUpdateAction(private val value: Any?, private val state: MutableState<*>, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
