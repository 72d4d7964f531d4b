/*
 * Bridges a WebView's page events to two callbacks. Loading progress goes to onProgress after the
 * base class handles it. Each console message becomes a ConsoleLogEntry, stamped with the time it
 * arrives, and is sent to onLog.
 */
package app.ui.screen

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebConsoleClient(
    val onProgress: (Int) -> Unit,
    val onLog: (ConsoleLogEntry) -> Unit
) : WebChromeClient() {
    override fun onProgressChanged(webView: WebView?, progress: Int) {
        super.onProgressChanged(webView, progress)
        onProgress(progress)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if (consoleMessage != null) {
            // Message levels other than the four mapped ones, and a null level, are logged as
            // INFO.
            val level = when (consoleMessage.messageLevel()) {
                android.webkit.ConsoleMessage.MessageLevel.ERROR -> ConsoleLevel.ERROR
                android.webkit.ConsoleMessage.MessageLevel.WARNING -> ConsoleLevel.WARNING
                android.webkit.ConsoleMessage.MessageLevel.LOG -> ConsoleLevel.LOG
                android.webkit.ConsoleMessage.MessageLevel.DEBUG -> ConsoleLevel.DEBUG
                null -> ConsoleLevel.INFO
                else -> ConsoleLevel.INFO
            }
            onLog(
                ConsoleLogEntry(
                    level = level,
                    message = consoleMessage.message(),
                    source = consoleMessage.sourceId() ?: "unknown",
                    lineNumber = consoleMessage.lineNumber(),
                    timestamp = System.currentTimeMillis()
                )
            )
        }
        // Returning true marks the message as handled for the WebView, even when consoleMessage is
        // null and nothing was logged.
        return true
    }
}
