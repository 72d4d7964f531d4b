package testing

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import java.io.File
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers

/**
 * The phone's download service, which Robolectric only records: each download the app queued and that is not done yet
 * is fetched from its URL into its destination, marked successful, and its DOWNLOAD_COMPLETE broadcast sent.
 */
fun completeDownloads(context: Context) {
    val requests = ReflectionHelpers.getStaticField<Map<Long, DownloadManager.Request>>(ShadowDownloadManager::class.java, "requestMap")
    for ((id, request) in requests.toMap()) {
        val download = shadowOf(request)
        if (download.status == DownloadManager.STATUS_SUCCESSFUL) continue
        val file = File(download.destination.path!!)
        file.parentFile?.mkdirs()
        URL(download.uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        download.status = DownloadManager.STATUS_SUCCESSFUL
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }
}
