/*
 * Turns a click into a background check. Each invoke builds a new LoadingDurationUpdater over the
 * same context and three states, then launches one of its checks in the stored scope. invoke
 * returns before the check runs, and the launched Job is not kept.
 */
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
        // Mode 0 runs LoadingDurationUpdater's connectivity check, any other mode its overlay check.
        when (mode) {
            0 -> {
                // A new updater is built on every click; only the states passed in carry over
                // between invokes.
                val updater = LoadingDurationUpdater(context, inMemoryScreenState, docsScreenState, loadFailed)
                coroutineScope.launch { updater.checkConnectivity() }
            }
            else -> {
                val updater = LoadingDurationUpdater(context, inMemoryScreenState, docsScreenState, loadFailed)
                coroutineScope.launch { updater.checkOverlay() }
            }
        }
    }
}
