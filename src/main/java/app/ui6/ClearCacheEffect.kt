/*
 * Suspends the caller until a DelayedAction built for the chosen key completes on the IO
 * dispatcher, and only then zeroes the shared long state.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableLongState
import com.brimevo.util.DelayedAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the selected cleanup on the IO dispatcher, then resets the displayed value to 0
suspend fun ClearCacheEffect(
    openInEditorMode: Context,
    label: MutableLongState,
    selectedKey: Int
) {
    val ioDispatcher = Dispatchers.IO
    // Key 0 passes 1 to DelayedAction and resets through LoadingHelper; every other key passes 2
    // and writes longValue directly.
    when (selectedKey) {
        0 -> {
            withContext(ioDispatcher, DelayedAction(openInEditorMode, null, 1))
            LoadingHelper.updateLongState(label, 0L)
        }
        else -> {
            withContext(ioDispatcher, DelayedAction(openInEditorMode, null, 2))
            label.longValue = 0L
        }
    }
}
