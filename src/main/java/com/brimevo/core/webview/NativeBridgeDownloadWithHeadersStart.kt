/*
 * Runnable that shows a short toast announcing the download start, substituting the filename for
 * every "%s" in the template.
 */
package com.brimevo.core.webview

internal class NativeBridgeDownloadWithHeadersStart(
    private val bridge: NativeBridge,
    private val filename: String
) : Runnable {
    override fun run() {
        android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.startDownload.replace("%s", filename), android.widget.Toast.LENGTH_SHORT).show()
    }
}
