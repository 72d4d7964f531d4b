/*
 * Suspending block that runs an IoStateTask on the IO dispatcher with the same context and state
 * and suspends until that task finishes.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaybackCoroutine(
    val context: Context,
    val state: MutableState<*>,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not read, and any mode other than 0 or 1 runs the task in mode 2.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> withContext(Dispatchers.IO, IoStateTask(context, state, 0))
            1 -> withContext(Dispatchers.IO, IoStateTask(context, state, 1))
            else -> withContext(Dispatchers.IO, IoStateTask(context, state, 2))
        }
    }
}
