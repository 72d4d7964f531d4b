/*
 * Runnable that turns a MediaSaver result into a short toast: success names the file, and failure
 * shows the error's message.
 */
package com.brimevo.core.webview

import com.brimevo.util.MediaSaver

internal class NativeBridgeDownloadWithHeadersResult(
    private val result: MediaSaver.SaveResult,
    private val bridge: NativeBridge,
    private val filename: String
) : Runnable {
    override fun run() {
        when (result) {
            is MediaSaver.SaveResult.Success -> {
                // String.replace swaps every "%s", so a template with two placeholders would show
                // the filename twice.
                android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.downloadComplete.replace("%s", filename), android.widget.Toast.LENGTH_SHORT).show()
            }
            is MediaSaver.SaveResult.Error -> {
                android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.downloadFailedWithReason.replace("%s", result.message), android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}
