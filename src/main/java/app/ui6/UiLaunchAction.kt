package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class UiLaunchAction(
    val coroutineScope: eg.c_2,
    val context: Context,
    val inMemoryScreenState: MutableState<Boolean>,
    val docsScreenState: MutableState<Boolean>,
    val loadFailed: a1.e1_2,
    val mode: Int
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // The branches differ only in the mode given to LoadingDurationUpdater, so any mode other
        // than 0 passes 1.
        when (mode) {
            0 -> {
                val updater = LoadingDurationUpdater(context, inMemoryScreenState, docsScreenState, loadFailed, null, 0)
                // launch does not wait for the updater to finish.
                coroutineScope.launch(block = updater)
            }
            else -> {
                val updater = LoadingDurationUpdater(context, inMemoryScreenState, docsScreenState, loadFailed, null, 1)
                coroutineScope.launch(block = updater)
            }
        }
    }
}
