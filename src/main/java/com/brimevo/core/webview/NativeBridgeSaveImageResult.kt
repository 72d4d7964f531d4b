/*
 * Runnable that reports an image save as a short toast. Success shows a fixed saved-to-gallery
 * message, and failure shows the template with every "%s" replaced by the error's message.
 */
package com.brimevo.core.webview

import com.brimevo.util.MediaSaver

internal class NativeBridgeSaveImageResult(
    private val result: MediaSaver.SaveResult,
    private val bridge: NativeBridge
) : Runnable {
    override fun run() {
        when (result) {
            is MediaSaver.SaveResult.Success -> {
                // Unlike the download result toasts, the success message carries no filename.
                android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.imageSavedToGallery, android.widget.Toast.LENGTH_SHORT).show()
            }
            is MediaSaver.SaveResult.Error -> {
                android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.saveFailedWithReason.replace("%s", result.message), android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}
