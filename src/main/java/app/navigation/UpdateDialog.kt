package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.i18n.Strings
import com.brimevo.util.DownloadHelper
import com.brimevo.util.UpdateChecker
import com.brimevo.util.UpdateInfo
import kotlinx.coroutines.launch

/** "Later": the dialog closes and the found release is let go until the next check. */
fun postponeUpdate(updateInfoState: MutableState<UpdateInfo?>, showDialogState: MutableState<Boolean>) {
    showDialogState.value = false
    updateInfoState.value = null
}

/** Hands a downloaded update to the system's package installer. */
fun installUpdate(context: Context, uri: Uri) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )
}

/**
 * The update check at start: checks once when first shown ([UpdateCheckLambda] kind 0) and, when a
 * newer release is found, shows the dialog with both versions and the release notes; "update now"
 * hands the release's APK to the system's download manager, whose finished file the navigation's
 * receiver (`HtmlFilePickerLambda` 0) hands on to the installer; "later" closes it.
 */
@Composable
fun UpdateCheckDialog() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val updateInfoState = remember { mutableStateOf<UpdateInfo?>(null) }
    val showDialogState = remember { mutableStateOf(false) }
    val downloadIdState = remember { mutableStateOf<Any?>(-1L) }
    val fileState = remember { mutableStateOf("") }
    DisposableEffect(downloadIdState.value) { HtmlFilePickerLambda(context, downloadIdState, fileState, 0).invoke(this) as DisposableEffectResult }
    LaunchedEffect(fileState.value) { if (fileState.value.isNotEmpty()) installUpdate(context, Uri.parse(fileState.value)) }
    LaunchedEffect(Unit) { UpdateCheckLambda(context.applicationContext, updateInfoState, showDialogState, 0)() }
    val info = updateInfoState.value
    if (showDialogState.value && info != null) {
        AlertDialog(
            onDismissRequest = { scope.launch { UpdateCheckLambda(context, updateInfoState, showDialogState, 2)() } },
            icon = { UpdateTextLambda(info, 1)() },
            title = { UpdateTextLambda(info, 2)() },
            text = { UpdateBannerContent(info, UpdateChecker.getCurrentVersionInfo(context).first) },
            confirmButton = {
                Button(onClick = {
                    showDialogState.value = false
                    downloadIdState.value = DownloadHelper.enqueue(context, info.downloadUrl, info.downloadUrl.substringAfterLast('/'))
                }) { Text(Strings.updateNow) }
            },
            dismissButton = {
                TextButton(onClick = { scope.launch { UpdateCheckLambda(context, updateInfoState, showDialogState, 2)() } }) {
                    UpdateLaterButtonLambda.instance(this)
                }
            },
        )
    }
}
