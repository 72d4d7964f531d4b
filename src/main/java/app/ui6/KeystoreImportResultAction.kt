package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import signing.JarSigner

/**
 * `ProjectSetupTask.importKeystore`'s result on the main thread: an imported keystore closes the dialog, clears the
 * password and the error and marks the import done; a refused one puts the failure text in [resultHolder] (as the
 * import's error path does). The loading flag is lowered either way.
 */
class KeystoreImportResultAction(
    private val imported: Boolean,
    @Suppress("UNUSED_PARAMETER") provider: JarSigner,
    @Suppress("UNUSED_PARAMETER") statusMessage: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val finishedFlag: MutableState<Boolean>,
    private val loadingFlag: MutableState<Boolean>,
    private val password: MutableState<String>,
    private val resultHolder: MutableState<String?>,
    private val dialogVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingFlag.value = false
        if (imported) {
            errorMessage.value = null
            resultHolder.value = null
            password.value = ""
            finishedFlag.value = true
            dialogVisible.value = false
        } else {
            resultHolder.value = Strings.keystoreImportFailed
        }
    }
}
