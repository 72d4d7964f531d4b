/*
 * Reads a picked folder or ZIP archive off the main thread and writes the analysis into Compose
 * states that the UI observes. run picks the folder or ZIP reader by kind, stores the result and
 * its title, fills a default name only when the held name is blank, and warns when no HTML files
 * were found. A failure becomes a text in messageState, and loadingState is cleared on every exit
 * path.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.util.ChainedException
import com.brimevo.util.ZipAnalysisResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Analyses a picked folder ([kind] 0) or ZIP file (other kinds) and publishes the outcome to the given states. */
class FileImportCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val resultState: MutableState<ZipAnalysisResult?>,
    private val titleState: MutableState<String?>,
    private val messageHoldState: MutableState<String>,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int
) {
    suspend fun run() {
        if (kind == 0) {
            try {
                // Reading runs on the IO dispatcher, and the state writes below run only after
                // withContext returns, back on the caller's context.
                val result = withContext(Dispatchers.IO) { readFolder(context, uri) }
                resultState.value = result
                titleState.value = result.title
                // A non-blank held name is kept, so only an empty or whitespace-only value gets
                // the result's default name.
                if (messageHoldState.value.isBlank()) {
                    messageHoldState.value = result.defaultName()
                }
                if (result.htmlFiles.isEmpty()) {
                    messageState.value = Strings.folderNoHtmlWarning
                }
            } catch (e: Exception) {
                messageState.value = e.message ?: "Unknown error"
            } finally {
                loadingState.value = false
            }
        } else {
            try {
                val result = withContext(Dispatchers.IO) { readZip(context, uri) }
                resultState.value = result
                titleState.value = result.title
                if (messageHoldState.value.isBlank()) {
                    messageHoldState.value = result.defaultName()
                }
                if (result.htmlFiles.isEmpty()) {
                    messageState.value = Strings.zipNoHtmlWarning
                }
            } catch (e: ChainedException) {
                // A ChainedException's message is published as is, without the fallback text used
                // for other exceptions.
                messageState.value = e.message
            } catch (e: Exception) {
                messageState.value = e.message ?: "Unknown error"
            } finally {
                loadingState.value = false
            }
        }
    }
}
