/*
 * Applies a callback value to one shared state, with caseIndex choosing how the value is cast or
 * used.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.SavedModel
import rows.RowItems

internal class SettingsUpdateAction(val state : MutableState<Any?> , private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            // Copies the list before removing, so the old list stays as it was; a value that is
            // not an Int, or an index out of range, throws.
            0 -> { val idx = value as Int; val cur = state.value as List<*>; val filtered = cur.toMutableList().apply { removeAt(idx) }; state.value = filtered }
            // Here the value is a list scope, and each of the RowItems.count() rows is drawn by a
            // RowItemContent over the same state.
            11 -> { val scope = value as LazyListScope; val count = RowItems.count(); val content = RowItemContent(state, 0); scope.items(count) { ix -> content(this, ix, currentComposer, 0) } }
            // A value of the wrong type, or null, throws before the state is written.
            13 -> state.value = value as ApiKeyConfig
            14 -> state.value = value as SavedModel
            25 -> state.value = value as BgmConfig
            28 -> state.value = value as List<*>
            else -> state.value = value
        }
    }

}
