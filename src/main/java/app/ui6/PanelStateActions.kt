package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ModelCapability

/** A switch's change over one Boolean state (`CloudPanelContent` 13: forced update, 14: CDN): the state takes the new value. */
class StateCheckedChange(private val state: MutableState<*>, private val kind: Int) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (state as MutableState<Boolean>).value = checked
    }
}

/** A button over one state (`CloudPanelContent` 0 and 2): kind 26 clears the text beside it, kind 24 flips a Boolean. */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            26 -> (state as MutableState<String>).value = ""
            else -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
        }
    }
}

/** The clear button shown beside a non-empty search text (`CloudPanelContent` 5 and 10, kinds 7 and 15): empties it. */
class StateConfirmAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<String>).value = ""
    }
}

/** A capability chip's click (`CloudPanelContent` 3 and 4): adds [capability] to the state's set, or takes it out. */
class CapabilityToggleAction(private val capability: ModelCapability, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val set = state.value as Set<ModelCapability>
        (state as MutableState<Set<ModelCapability>>).value = if (capability in set) set - capability else set + capability
    }
}
