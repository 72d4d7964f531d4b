package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.i18n.Strings
import com.brimevo.util.UpdateChecker
import com.brimevo.util.UpdateInfo
import kotlinx.coroutines.launch

/** "Later": the dialog closes and the found release is let go until the next check. */
fun postponeUpdate(updateInfoState: MutableState<UpdateInfo?>, showDialogState: MutableState<Boolean>) {
    showDialogState.value = false
    updateInfoState.value = null
}

/**
 * The update check at start: checks once when first shown ([UpdateCheckLambda] kind 0) and, when a
 * newer release is found, shows the dialog with both versions and the release notes; "update now"
 * opens the release's download, "later" closes it.
 */
@Composable
fun UpdateCheckDialog() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val updateInfoState = remember { mutableStateOf<UpdateInfo?>(null) }
    val showDialogState = remember { mutableStateOf(false) }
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
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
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
