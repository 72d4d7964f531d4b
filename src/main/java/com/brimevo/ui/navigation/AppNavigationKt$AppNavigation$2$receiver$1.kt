package com.brimevo.ui.navigation

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

/**
 * The navigation's download receiver: when the download whose id [downloadIdState] holds completes,
 * it clears the pending id (-1) and hands on the downloaded file's URI in [fileState].
 */
class `AppNavigationKt$AppNavigation$2$receiver$1`(
    private val context: Context,
    private val downloadIdState: MutableState<Any?>,
    private val fileState: MutableState<String>,
) : BroadcastReceiver() {
    override fun onReceive(receiverContext: Context?, intent: Intent) {
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id == -1L || id != (downloadIdState.value as Number).toLong()) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        fileState.value = manager.getUriForDownloadedFile(id)?.toString().orEmpty()
        downloadIdState.value = -1L
    }
}
