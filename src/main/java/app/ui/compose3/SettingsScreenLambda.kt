package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.flow.FlowCollectors
import kotlin.jvm.internal.Lambda
import tabgrid.ListScrollState

/**
 * Holds every SettingsScreen argument so the screen can be run again later with the same values
 * and change flags.
 */
class SettingsScreenLambda(val items: List<*>, val secondaryItems: List<*>, val selectedKeys: Set<*>, val position: Int, val startTime: Long, val endTime: Long, val enabled: Boolean, val state: ListScrollState, val config: AlignClickHandler, val onDismiss: () -> Unit, val onChange: (Boolean) -> Unit, val onReset: () -> Unit, val onAction: (Any?, Any?) -> Unit, val onSelect: (Any?) -> Unit, val flagOne: Boolean, val flagTwo: Boolean, val onConfirm: () -> Unit, val onCancel: () -> Unit, val modifier: Modifier, val changed: Int, val changed1: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // The incoming changedFlags is ignored. Bit 0 is forced on only in the first flags word,
        // and the second word passes through as captured.
        FlowCollectors.SettingsScreen(items, secondaryItems, selectedKeys, position, startTime, endTime, enabled, state, config, onDismiss, onChange, onReset, onAction, onSelect, flagOne, flagTwo, onConfirm, onCancel, modifier, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
    }
}
