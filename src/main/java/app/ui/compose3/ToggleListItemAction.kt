package app.ui.compose3

import androidx.compose.runtime.MutableState
import app.ui6.ConfigChangeHandler

/** Adds the item to or removes it from the selection, then applies the new selection. */
class ToggleListItemAction(val enabled: Boolean, val itemId: Int, val selectedIds: MutableState<List<Int>>, val viewModel: ConfigChangeHandler, val snackbarState: MutableState<Any?>, val dialogState: MutableState<Any?>, val loadingState: MutableState<Any?>) : Function0<Unit> {

    override fun invoke() {
        // The new list is stored first, so emitAutoStartConfig reads the updated selection from
        // selectedIds.
        selectedIds.value = if (enabled) ListUtils.withItemAdded(selectedIds.value, itemId) else ListUtils.withItemRemoved(selectedIds.value, itemId)
        ComposeHelpers.emitAutoStartConfig(viewModel, snackbarState, dialogState, loadingState, selectedIds)
    }
}
