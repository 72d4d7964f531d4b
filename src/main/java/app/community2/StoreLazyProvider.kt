package app.community2

import android.app.NotificationManager
import android.content.Context
import android.os.Environment
import store.AppDownloadManager
import java.io.File

/**
 * Lazy initializers of [AppDownloadManager]: kind 0 gives the APK download folder,
 * any other kind the notification manager.
 */
class StoreLazyProvider(
    private val host: AppDownloadManager,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val apkDirectory = File(host.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "store_apks")
            // The folder is made on first use; the File is returned even when mkdirs reports
            // failure.
            apkDirectory.mkdirs()
            apkDirectory
        }
        else -> host.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
