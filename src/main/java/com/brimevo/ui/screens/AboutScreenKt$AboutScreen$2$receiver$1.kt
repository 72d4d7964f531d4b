package com.brimevo.ui.screens

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * The About screen's download receiver: when the update download it waits for completes, it clears
 * the pending id (-1) and hands on the downloaded file's URI.
 */
class `AboutScreenKt$AboutScreen$2$receiver$1`(
    private val context: Context,
    private val downloadIdState: MutableLongState,
    private val downloadedFile: MutableState<Any?>,
) : BroadcastReceiver() {
    override fun onReceive(receiverContext: Context?, intent: Intent) {
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id == -1L || id != downloadIdState.longValue) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadedFile.value = manager.getUriForDownloadedFile(id)
        downloadIdState.longValue = -1L
    }
}
