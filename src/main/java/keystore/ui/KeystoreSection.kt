package keystore.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui6.ConfigScreenLambdas
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import signing.JarSigner

/**
 * The build dialog's signing section: the key builds are signed with, and the import of a keystore (a picked
 * file opened with its password) that later builds sign with.
 */
@Composable
fun KeystoreSection() {
    val context = LocalContext.current
    val signer = remember { JarSigner(context) }
    val keyInfo = remember { mutableStateOf(signer.keyInfo()) }
    val pickedUri = remember { mutableStateOf<Uri?>(null) }
    val password = remember { mutableStateOf("") }
    val importing = remember { mutableStateOf(false) }
    val error: MutableState<Any?> = remember { mutableStateOf(null) }
    val scope = rememberCoroutineScope()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            pickedUri.value = uri
            error.value = null
        }
    }
    Column {
        ConfigScreenLambdas.customSigningSection()
        Text(keyInfo.value)
        OutlinedButton(onClick = { picker.launch("*/*") }) { ConfigScreenLambdas.importKeystoreAction() }
        val uri = pickedUri.value
        if (uri != null) {
            OutlinedTextField(
                value = password.value, onValueChange = { password.value = it },
                label = ConfigScreenLambdas.keystorePasswordLabel, singleLine = true,
            )
            TextButton(enabled = !importing.value, onClick = {
                importing.value = true
                scope.launch {
                    if (importKeystore(context, uri, signer, password.value, error)) {
                        keyInfo.value = signer.keyInfo()
                        error.value = null
                        pickedUri.value = null
                        password.value = ""
                    }
                    importing.value = false
                }
            }) { Text(Strings.confirm) }
        }
        // The failure line comes in through the first commit's animated import status (slide and fade in).
        (error.value as? String)?.let { message ->
            KeystoreImportScreen.ImportStatus(KeystoreImportScreen.INITIAL_INDEX, Modifier, 50L, 40, i1.c_2({
                Row {
                    ConfigScreenLambdas.keystoreDetailsSection()
                    Text(message)
                }
            }, true, 0), currentComposer, 0)
        }
    }
}

/** Copies the picked keystore into the cache and imports it; a failure shows the import's failure message. */
private suspend fun importKeystore(context: Context, uri: Uri, signer: JarSigner, password: String, error: MutableState<Any?>): Boolean =
    try {
        withContext(Dispatchers.IO) {
            val tempFile = File(context.cacheDir, "import_keystore_temp")
            context.contentResolver.openInputStream(uri)?.use { input -> tempFile.outputStream().use { input.copyTo(it) } }
            try {
                signer.importKeystore(tempFile, password)
            } finally {
                tempFile.delete()
            }
        }.also { imported -> if (!imported) showImportFailed(error) }
    } catch (e: Exception) {
        showImportFailed(error)
        false
    }

/** The first commit's failure step (kind 6): the import's failure message into [error], on the main thread. */
@Suppress("UNCHECKED_CAST")
private suspend fun showImportFailed(error: MutableState<Any?>) {
    withContext(Dispatchers.Main, KeystoreImportState(error, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}
