/*
 * Receives an optional Uri and, when one is given, launches a UriScriptImportJob in the given
 * scope, passing it every piece of screen state it holds plus the context and the Uri. The handler
 * itself neither reads nor writes any of the states; all changes happen inside the launched job.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.UserScriptParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every state is held only to be passed on, so the job's parameter order must match the order used
 * in the launch call.
 */
internal class UriImportHandler(
    private val scope: CoroutineScope,
    private val extensionsState: MutableState<List<ExtensionModule>>,
    private val progressState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val context: Context,
    private val pendingState: MutableState<UserScriptParser.ParseResult?>,
    private val selectedState: MutableState<ExtensionModule?>,
    private val loadingState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val filterState: MutableState<String>,
    private val sortState: MutableState<String>,
    private val searchState: MutableState<String>,
    private val visibilityState: MutableState<Map<String, Boolean>>,
    private val countState: MutableState<Int>,
    private val cursorState: MutableState<Int?>,
    private val messageState: MutableState<String?>,
    private val toastState: MutableState<Int?>,
    private val hostState: MutableState<String?>,
    private val resultState: MutableState<String?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null Uri returns at once, so no job is launched and no state changes.
        if (uri == null) return
        // No dispatcher is passed, so the job runs on the scope's own context; the trailing null
        // fills the job's last parameter.
        scope.launch(block = UriScriptImportJob(extensionsState, progressState, errorState, pendingState, selectedState, loadingState, dialogState, filterState, sortState, searchState, visibilityState, countState, cursorState, messageState, toastState, hostState, resultState, context, uri, null))
    }
}
