/*
 * Runnable that shows a short toast telling the user an image is being saved.
 */
package com.brimevo.core.webview

internal class NativeBridgeSaveImageStart(private val bridge: NativeBridge) : Runnable {
    override fun run() {
        android.widget.Toast.makeText(bridge.context, com.brimevo.core.i18n.Strings.savingImage, android.widget.Toast.LENGTH_SHORT).show()
    }
}
