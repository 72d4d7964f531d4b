package app.ui6

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched form of a user-script import: reads the picked file and puts its parse result into
 * [resultState] (the screen then asks to install it), or shows why it failed.
 */
class ImportUserScriptAction(
    private val manager: ExtensionFileManager,
    private val uri: Uri,
    private val context: Context,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = manager.importUserScript(uri)) {
            is ExtensionFileManager.ImportResult.UserScript -> resultState.value = result.parseResult
            is ExtensionFileManager.ImportResult.Error ->
                Toast.makeText(context, Strings.msgImportFailed + ": " + result.message, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }
}
