package com.brimevo.ui.shell

import android.view.View
import android.webkit.WebView
import com.brimevo.core.webview.WebViewCallbacks
import kotlin.jvm.internal.Ref

/**
 * The long-press handlers of the shell screens that [ShellLongClickListener] picks by mode: each
 * hands the press at the last touch point ([crashReporter] x, [notificationManager] y) to the
 * page's callbacks, as `app.console.WebViewLongClickListener` does.
 */
open class ShellLongClick {
    fun onLongClick(
        callbacks: WebViewCallbacks,
        webView: WebView,
        crashReporter: Ref.FloatRef,
        notificationManager: Ref.FloatRef,
        v: View,
    ): Boolean = callbacks.onLongPress(webView, crashReporter.element, notificationManager.element)
}

object ShellContentRouterLongClick : ShellLongClick()
object ShellLocalFileWebViewLongClick : ShellLongClick()
object GoAppShellModeLongClick : ShellLongClick()
object NodeJsShellModeLongClick : ShellLongClick()
object PhpAppShellModeLongClick : ShellLongClick()
object PythonAppShellModeLongClick : ShellLongClick()
object WordPressShellModeLongClick : ShellLongClick()
