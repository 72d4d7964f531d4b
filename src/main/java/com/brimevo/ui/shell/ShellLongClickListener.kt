/*
 * Forwards a view's long press to one of seven shell-specific handlers, picked by the mode fixed
 * at construction. The listener keeps no state of its own. On each press it passes the callbacks,
 * the web view, the two other constructor values and the pressed view to that handler unchanged.
 * The handler's answer becomes the listener's answer.
 */
package com.brimevo.ui.shell

import android.view.View

import kotlin.jvm.internal.Ref.FloatRef as t_2

class ShellLongClickListener(
    private val callbacks: com.brimevo.core.webview.WebViewCallbacks,
    private val webView: android.webkit.WebView,
    private val crashReporter: t_2,
    private val notificationManager: t_2,
    private val mode: Int,
) : View.OnLongClickListener {

    /**
     * Returns whatever the chosen handler returns. Under View.OnLongClickListener, true means the
     * press was consumed and no further long-click handling runs.
     */
    override fun onLongClick(v: View): Boolean {
        // Modes 0 to 5 each pick their own handler. Any other value, including negatives and
        // numbers above 5, falls through to the WordPress handler, so mode 9 and mode -1 both land
        // there.
        return when (mode) {
            0 -> ShellContentRouterLongClick.onLongClick(
                callbacks = callbacks,
                webView = webView,
                crashReporter = crashReporter,
                notificationManager = notificationManager,
                v = v,
            )

            1 -> ShellLocalFileWebViewLongClick.onLongClick(
                callbacks = callbacks,
                webView = webView,
                crashReporter = crashReporter,
                notificationManager = notificationManager,
                v = v,
            )

            2 -> GoAppShellModeLongClick.onLongClick(
                callbacks = callbacks,
                webView = webView,
                crashReporter = crashReporter,
                notificationManager = notificationManager,
                v = v,
            )

            3 -> NodeJsShellModeLongClick.onLongClick(
                callbacks = callbacks,
                webView = webView,
                crashReporter = crashReporter,
                notificationManager = notificationManager,
                v = v,
            )

            4 -> PhpAppShellModeLongClick.onLongClick(
                callbacks = callbacks,
                webView = webView,
                crashReporter = crashReporter,
                notificationManager = notificationManager,
                v = v,
            )

            5 -> PythonAppShellModeLongClick.onLongClick(
                callbacks = callbacks,
                webView = webView,
                crashReporter = crashReporter,
                notificationManager = notificationManager,
                v = v,
            )

            else -> WordPressShellModeLongClick.onLongClick(
                callbacks = callbacks,
                webView = webView,
                crashReporter = crashReporter,
                notificationManager = notificationManager,
                v = v,
            )
        }
    }
}
