/*
 * Runnable that shows the generic download-failed toast through the bridge's context, with no
 * reason given.
 */
package com.brimevo.core.webview

import android.widget.Toast
import com.brimevo.core.i18n.Strings

internal class NativeBridgeDownloadVideoFailed(private val bridge: NativeBridge) : Runnable {
    override fun run() {
        Toast.makeText(bridge.context, Strings.downloadFailed, Toast.LENGTH_SHORT).show()
    }
}
