package com.brimevo.util

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/** Hands files to the system's download manager. */
object DownloadHelper {
    /**
     * Queues [url] to be saved as [fileName] in the public downloads folder, with a notification;
     * answers the download's id, or -1 when it could not be queued.
     */
    fun enqueue(context: Context, url: String, fileName: String): Long = try {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    } catch (e: Exception) {
        -1L
    }
}
