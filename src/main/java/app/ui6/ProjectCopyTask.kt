/*
 * Runs one of two imports through CreatePhpAppTask on the IO dispatcher: kind 0 imports the picked
 * folder, and any other kind extracts a zip. Both paths set busy, show a starting message, clear
 * the previous error and turn busy off in finally.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.agent.ui.ComposeHelpers
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectCopyTask(
    private val busy: MutableState<Boolean>,
    private val progressMessage: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val context: Context,
    private val uri: Uri,
    private val source: CreatePhpAppTask,
    private val kind: Int
) {
    suspend fun run() {
        if (kind == 0) {
            ComposeHelpers.setBooleanState(busy, true)
            progressMessage.value = Strings.copyingProjectFiles
            errorMessage.value = null
            try {
                withContext(Dispatchers.IO) {
                    // The same states go into importProject, so it can update progress and errors
                    // itself; the catch only fills in a message when the call throws.
                    source.importProject(context, uri, errorMessage, busy, progressMessage)
                }
            } catch (e: Exception) {
                // An exception without a message shows the generic failure text.
                errorMessage.value = e.message ?: Strings.projectImportFailed
            } finally {
                ComposeHelpers.setBooleanState(busy, false)
            }
        } else {
            ComposeHelpers.setBooleanState(busy, true)
            progressMessage.value = Strings.phpExtractingZip
            errorMessage.value = null
            try {
                withContext(Dispatchers.IO) {
                    source.extractZip(context, uri, errorMessage, busy, progressMessage)
                }
            } catch (e2: Exception) {
                errorMessage.value = e2.message ?: Strings.phpZipExtractFailed
            } finally {
                ComposeHelpers.setBooleanState(busy, false)
            }
        }
    }
}
