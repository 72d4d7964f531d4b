package app.ui4

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.navigation.UpdateDialogLambda
import app.ui6.AboutPageLambda
import app.ui6.ContentLambda
import app.ui6.LaunchLambda
import com.brimevo.core.i18n.Strings
import com.brimevo.util.UpdateChecker

/** Screens and pieces that several parts call by this holder's name. */
object AppScreenUtils {
    /** The About screen (route about). */
    @JvmStatic
    fun invokeOrAlterError(onBack: () -> Unit, composer: Composer, changed: Int) = AboutScreen(onBack, composer, changed)

    /**
     * The About screen: the app's version with the update check, what the app is, the changelog and
     * the disclaimer; a newer release opens the update dialog, whose download goes to the system's
     * download manager.
     */
    @JvmStatic
    fun AboutScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val version = remember { UpdateChecker.getCurrentVersionInfo(context) }
        val updateDownloadUrl = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val updateChangelog = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val shareUrl = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val showUpdateDialog = remember { mutableStateOf<Any?>(false) } as a1.g1_2
        val downloadId = remember { mutableLongStateOf(-1L) }

        Scaffold(topBar = { ContentLambda(onBack, 1, 0).invoke(currentComposer, 0) }) { padding ->
            LazyColumn(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                item {
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(20.dp)) {
                            Text("${Strings.versionLabel} v${version.first}")
                            Button(onClick = LaunchLambda(scope, version.first, version.second, updateDownloadUrl, updateChangelog, shareUrl, showUpdateDialog, context, 0)) {
                                Text(if (downloadId.longValue == -1L) Strings.checkForUpdates else Strings.downloading)
                            }
                        }
                    }
                }
                item { Card(Modifier.fillMaxWidth()) { AboutPageLambda.aboutThisAppCard(this) } }
                item { Card(Modifier.fillMaxWidth()) { AboutPageLambda.changelogCard(this) } }
                item { Card(Modifier.fillMaxWidth()) { AboutPageLambda.legalDisclaimerCard(this) } }
            }
        }
        if (showUpdateDialog.value == true) {
            AlertDialog(
                onDismissRequest = { showUpdateDialog.value = false },
                icon = UpdateDialogLambda.iconLambda,
                title = UpdateDialogLambda.textLambda,
                text = { Text(updateChangelog.value as String? ?: "") },
                confirmButton = {
                    Button(onClick = {
                        showUpdateDialog.value = false
                        downloadId.longValue = startDownload(context, updateDownloadUrl.value as String)
                    }) { AboutPageLambda.okButtonText(this) }
                },
                dismissButton = { TextButton(onClick = { showUpdateDialog.value = false }) { AboutPageLambda.updateLaterButtonText(this) } },
            )
        }
    }

    /** Hands the release's APK to the system's download manager; its id is what the download receiver waits for. */
    private fun startDownload(context: Context, url: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(Strings.newVersionFound)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, url.substringAfterLast('/'))
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
