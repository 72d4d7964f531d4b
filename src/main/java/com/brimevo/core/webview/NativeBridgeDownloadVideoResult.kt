/*
 * Runnable that reports a finished save as a short toast, choosing the message by the kind of
 * MediaSaver result it was built with.
 */
package com.brimevo.core.webview

import android.widget.Toast
import com.brimevo.core.i18n.Strings
import com.brimevo.util.MediaSaver

internal class NativeBridgeDownloadVideoResult(
    private val result: MediaSaver.SaveResult,
    private val bridge: NativeBridge,
    private val filename: String
) : Runnable {
    override fun run() {
        when (result) {
            is MediaSaver.SaveResult.Success -> {
                // String.replace swaps every "%s" for the filename, so a template such as "Saved
                // %s" with "a.mp4" becomes "Saved a.mp4".
                Toast.makeText(bridge.context, Strings.downloadComplete.replace("%s", filename), Toast.LENGTH_SHORT).show()
            }
            is MediaSaver.SaveResult.Error -> {
                // The error's message, not the filename, fills the placeholder here.
                Toast.makeText(bridge.context, Strings.downloadFailedWithReason.replace("%s", result.message), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
