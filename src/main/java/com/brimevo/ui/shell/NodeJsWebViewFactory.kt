package com.brimevo.ui.shell

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.WebViewConfig

/**
 * Builds the WebView for the Node.js shell screen. Each call creates, configures and starts
 * loading a new view, and publishes it through onWebViewCreated and webViewRef.
 */
private class NodeJsWebViewFactory(
    private val webViewManager: WebViewManager,
    private val webViewConfig: WebViewConfig,
    private val webViewCallbacks: WebViewCallbacks,
    private val config: ShellConfig,
    private val onWebViewCreated: (WebView) -> Unit,
    private val url: String,
    private val webViewRef: MutableState<WebView?>
) : (Context) -> WebView {
    override fun invoke(ctx: Context): WebView {
        val now = WebView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewManager.configureWebView(this, webViewConfig, webViewCallbacks, config.extensionModuleIds, config.embeddedExtensionModules, config.extensionFabIcon, false)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // Latest touch position, kept because the long-click listener gets no coordinates of
            // its own. Reads 0,0 until the first touch.
            var lastTouchX = 0f
            var lastTouchY = 0f
            setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        lastTouchX = event.x
                        lastTouchY = event.y
                    }
                    // performClick keeps click reporting in step now that a touch listener is set.
                    MotionEvent.ACTION_UP -> view.performClick()
                }
                // Returning false leaves the event to the WebView, so scrolling, taps and
                // long-press detection still happen.
                false
            }
            setOnLongClickListener {
                webViewCallbacks.onLongPress(this, lastTouchX, lastTouchY)
            }
            // Callback and ref are set before loadUrl, so they hold the view before any page event
            // fires.
            onWebViewCreated(this)
            webViewRef.value = this
            loadUrl(this@NodeJsWebViewFactory.url)
        }
        return now
    }
}
