/*
 * Runnable that shows a short toast announcing a download, with every "%s" in the start template
 * replaced by the filename.
 */
package com.brimevo.core.webview

import android.widget.Toast
import com.brimevo.core.i18n.Strings

internal class NativeBridgeDownloadVideoStart(
    private val bridge: NativeBridge,
    private val filename: String
) : Runnable {
    override fun run() {
        Toast.makeText(bridge.context, Strings.startDownload.replace("%s", filename), Toast.LENGTH_SHORT).show()
    }
}
