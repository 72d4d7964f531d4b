package store

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.community2.DownloadTask
import app.community2.StoreLazyProvider
import com.brimevo.core.webview.NotificationHelper
import app.ui.actions.ActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import java.io.File

enum class DownloadStatus { DOWNLOADING, COMPLETED, FAILED }

/** A downloaded store app's APK. */
data class DownloadedApp(
    val appId: Int,
    val appName: String,
    val filePath: String,
    val fileSize: Long,
    val downloadedAt: Long,
)

/**
 * The store's APK downloads: the running tasks by app id, the downloaded APKs, and a notification a
 * download (id 50000 + app id) showing its progress and outcome.
 */
class AppDownloadManager(internal val context: Context) {
    val tasks = MutableStateFlow<Map<Int, DownloadTask>>(emptyMap())
    val downloadedApps = MutableStateFlow<List<DownloadedApp>>(emptyList())
    val httpClient = OkHttpClient()
    val downloadDir: File by lazy { StoreLazyProvider(this, 0)() as File }
    val notificationManager: NotificationManager by lazy { StoreLazyProvider(this, 1)() as NotificationManager }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts downloading a store app's APK from [url] as a task under its id (`ActionCoroutine.downloadApp`). */
    fun download(appId: Int, appName: String, url: String) {
        tasks.update { it + (appId to DownloadTask()) }
        scope.launch { ActionCoroutine(null, null, null, null, 0).downloadApp(appName, appId, this@AppDownloadManager, url) }
    }

    /** Replaces the app's task with [transform]'s copy; an app with no task is left out. */
    fun updateTask(appId: Int, transform: (DownloadTask) -> DownloadTask) {
        tasks.update { map -> map[appId]?.let { map + (appId to transform(it)) } ?: map }
    }

    fun notifyProgress(appId: Int, appName: String, indeterminate: Boolean, percent: Int) =
        notify(appId, builder(appName, android.R.drawable.stat_sys_download).setContentText(Strings.downloading).setOngoing(true).setProgress(100, percent, indeterminate))

    fun notifyCompleted(appId: Int, appName: String) =
        notify(appId, builder(appName, android.R.drawable.stat_sys_download_done).setContentText(Strings.downloadComplete.replace("%s", appName)).setAutoCancel(true))

    fun notifyFailed(appId: Int, appName: String) =
        notify(appId, builder(appName, android.R.drawable.stat_notify_error).setContentText(Strings.downloadFailed).setAutoCancel(true))

    private fun builder(appName: String, icon: Int) =
        NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(icon).setContentTitle(appName).setOnlyAlertOnce(true)

    private fun notify(appId: Int, builder: NotificationCompat.Builder) {
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationHelper.createAppDownloadChannel()
            NotificationHelper.setDownloadChannelDescription(channel)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(50000 + appId, builder.build())
    }

    private companion object {
        const val CHANNEL_ID = "download_channel"
    }
}
