/*
 * Turns an optional Uri into a launched ProjectCopyTask, passing its UI states, task and mode
 * through unchanged.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProjectImportCallback(
    private val scope: CoroutineScope,
    private val busyState: MutableState<Boolean>,
    private val statusState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val context: Context,
    private val task: CreatePhpAppTask,
    private val mode: Int
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null Uri launches nothing and leaves every state untouched.
        if (uri != null) {
            // Each call with a Uri launches its own coroutine in the given scope.
            scope.launch { ProjectCopyTask(busyState, statusState, errorState, context, uri, task, mode).run() }
        }
    }
}
