/*
 * Runnable that shows the generic download-failed toast through the bridge's context, without any
 * reason.
 */
package com.brimevo.core.webview

internal class NativeBridgeDownloadWithHeadersFailed(private val bridge: NativeBridge) : Runnable {
    override fun run() {
        android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.downloadFailed, android.widget.Toast.LENGTH_SHORT).show()
    }
}
