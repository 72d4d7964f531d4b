package com.brimevo.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object FileSizeFormatter {
    /** A byte count as the import log shows it (B, KB or MB). */
    fun format(bytes: Long): String = apkanalysis.formatSize(bytes)

    /** Opens a web address in whatever app views it. */
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
