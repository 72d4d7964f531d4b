package com.brimevo.core.webview

import android.webkit.WebView

/**
 * Page events of a managed WebView, reported to the screen that shows it.
 */
interface WebViewCallbacks {
    fun onPageStarted(url: String?)
    fun onPageCommitVisible(url: String?)
    fun onPageFinished(url: String?)
    fun onUrlChanged(webView: WebView?, url: String?)
    fun onError(errorCode: Int, description: String)
    fun onSslError(error: String)
    fun onRenderProcessGone(crashed: Boolean)
    fun onExternalLink(url: String)
    fun onLongPress(webView: WebView, x: Float, y: Float): Boolean
}
