package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.UserScriptParser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * UriImportHandler's import: reads the chosen file as a user script (ExtensionFileManager.importUserScript) and puts
 * the parse into [pendingState], which ImportScriptAction then installs; a failure goes to [errorState]. The loading
 * flag is set for the read and cleared after it. The other holders are the screen's and are only carried.
 */
internal class UriScriptImportJob(
    val extensionsState: MutableState<List<ExtensionModule>>,
    val progressState: MutableState<String?>,
    val errorState: MutableState<String?>,
    val pendingState: MutableState<UserScriptParser.ParseResult?>,
    val selectedState: MutableState<ExtensionModule?>,
    val loadingState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val filterState: MutableState<String>,
    val sortState: MutableState<String>,
    val searchState: MutableState<String>,
    val visibilityState: MutableState<Map<String, Boolean>>,
    val countState: MutableState<Int>,
    val cursorState: MutableState<Int?>,
    val messageState: MutableState<String?>,
    val toastState: MutableState<Int?>,
    val hostState: MutableState<String?>,
    val resultState: MutableState<String?>,
    val context: Context,
    val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        loadingState.value = true
        errorState.value = null
        try {
            when (val result = ExtensionFileManager(context).importUserScript(uri)) {
                is ExtensionFileManager.ImportResult.UserScript -> pendingState.value = result.parseResult
                is ExtensionFileManager.ImportResult.Error -> errorState.value = result.message
                is ExtensionFileManager.ImportResult.ChromeExtension -> Unit
            }
        } finally {
            loadingState.value = false
        }
    }
}
