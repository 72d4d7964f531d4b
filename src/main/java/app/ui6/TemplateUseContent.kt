package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.ui.compose3.MultiTaskCoroutine3
import cloner.AppCloner
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import store.AppDownloadManager
import store.DownloadStatus

/**
 * The store app detail's download row (`WordPressHomeContent`'s third slot; its captures are [MultiTaskCoroutine3]'s,
 * which it runs): the button by the app's download task: get, cancel while downloading, the downloaded badge with
 * install and download again, or the failure with download again.
 */
class TemplateUseContent(
    private val item: MutableState<AppStoreItem>, private val downloading: MutableState<Boolean>,
    private val scope: CoroutineScope, private val downloads: AppDownloadManager, private val client: CloudApiClient,
    private val uriHandler: UriHandler, private val hostState: SnackbarHostState
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?) {
        val context = LocalContext.current
        val app = item.value
        val task = downloads.tasks.collectAsState().value[app.id]
        val download: () -> Unit = {
            scope.launch { MultiTaskCoroutine3(client, scope, downloading, item, downloads, uriHandler, hostState)() }
        }
        Row {
            when (task?.status) {
                null -> Button(onClick = download, enabled = !downloading.value) { StoreSectionContent2.getButton(this) }
                // Dropping the task stops the running download (ActionCoroutine.downloadApp deletes its file).
                DownloadStatus.DOWNLOADING -> Button(onClick = { downloads.tasks.update { it - app.id } }) { StoreSectionContent2.cancelDownloadButton(this) }
                DownloadStatus.COMPLETED -> {
                    StoreComposables.DownloadedBadge(currentComposer, 0)
                    Button(onClick = { AppCloner(context).installApk(File(task.filePath!!)) }) { StoreSectionContent2.installAppButton(this) }
                    Button(onClick = download, enabled = !downloading.value) { StoreSectionContent2.redownloadButton(this) }
                }
                DownloadStatus.FAILED -> {
                    Text("${Strings.downloadFailed}: ${task.error ?: ""}")
                    Button(onClick = download, enabled = !downloading.value) { StoreSectionContent2.redownloadButton(this) }
                }
            }
        }
    }
}
