/*
 * One callable does two jobs, chosen by caseIndex. With 0 it acts as a DisposableEffect body that
 * listens for finished downloads. Any other index makes it a picker result handler that copies the
 * chosen Uri into a local file. Both paths share downloadIdState and nameState. The effect path
 * reads downloadIdState as a number, with -1 meaning none. The picker path stores an HtmlFile in
 * it and may fill in a default name.
 */
package app.navigation

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ui6.EmptyCollections
import compat.ReceiverCompat
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.ui.navigation.`AppNavigationKt$AppNavigation$2$receiver$1`
import kotlin.jvm.internal.Lambda

class HtmlFilePickerLambda(
    private val context: Context,
    private val downloadIdState: MutableState<Any?>,
    private val nameState: MutableState<String>,
    private val caseIndex: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (caseIndex) {
            0 -> {
                val scope = arg as DisposableEffectScope
                // No download to watch: nothing to register
                if ((downloadIdState.value as Number).toLong() == -1L) {
                    return scope.onDispose { }
                }
                val receiver = `AppNavigationKt$AppNavigation$2$receiver$1`(context, downloadIdState, nameState)
                // Registration goes through ReceiverCompat with only the download-complete action
                // in the filter.
                ReceiverCompat.register(context, receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
                // The receiver is unregistered when the effect leaves composition or restarts, so
                // each registration has exactly one matching removal.
                return scope.onDispose { context.unregisterReceiver(receiver) }
            }
            else -> {
                val uri = arg as Uri?
                uri?.let {
                    val fileName = EmptyCollections.getFileName(context, it)
                    // If the copy returns null, nothing is stored.
                    EmptyCollections.copyToLocalFile(context, it, fileName)?.let { file ->
                        if (fileName != null) {
                            downloadIdState.value = HtmlFile(
                                name = fileName,
                                path = file.absolutePath,
                                type = HtmlFileType.HTML
                            )
                            // The name is filled only if the user has left it blank. For example,
                            // "report.v2.html" becomes "report.v2", because only the last dot is
                            // cut.
                            if (nameState.value.isBlank()) {
                                nameState.value = fileName.substringBeforeLast(".")
                            }
                        }
                    }
                }
                // A null Uri also ends here, with no state change.
                return Unit
            }
        }
    }
}
