/*
 * Shows the bundled PHP app and holds the shared screen used by both the PHP and Node.js shells.
 * PhpShellScreen hands ShellServerScreen a start function wrapping startPhpServer and a factory
 * for PhpWebViewFactory. ShellServerScreen keeps the phase, URL and error states across
 * recompositions and runs the start in a LaunchedEffect. It shows startingContent until phase
 * reads "ready", then builds the WebView for the reported URL.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.console.startingContent
import com.brimevo.core.i18n.Strings
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.WebViewConfig
import php.PhpAppRuntime as PhpRuntime

/**
 * The built app's PHP screen (shell mode), shown where its page shows the WebView (behind the app's activation gate):
 * its server starts from the app's own files ([startPhpServer]), and once ready the WebView of [PhpWebViewFactory]
 * loads it.
 */
@Composable
internal fun PhpShellScreen(
    config: ShellConfig,
    phpRuntime: PhpRuntime,
    webViewManager: WebViewManager,
    webViewConfig: WebViewConfig,
    webViewCallbacks: WebViewCallbacks,
    onWebViewCreated: (WebView) -> Unit,
    webViewRef: MutableState<WebView?>
) {
    val context = LocalContext.current
    ShellServerScreen(Strings.phpAppStartingServer, { phase, serverUrl, errorMsg ->
        startPhpServer(context, config, phpRuntime, phase, serverUrl, errorMsg)
    }) { url -> PhpWebViewFactory(webViewManager, webViewConfig, webViewCallbacks, config, onWebViewCreated, url, webViewRef) }
}

/**
 * A built app's server screen: [start] reports into phase / serverUrl / errorMsg; starting and error show as the
 * project apps' starting screen ([startingText]; retry starts again), and once ready the WebView of [factory] shows.
 */
@Composable
internal fun ShellServerScreen(
    startingText: String,
    start: suspend (phase: MutableState<String>, serverUrl: MutableState<String>, errorMsg: MutableState<String>) -> Unit,
    factory: (url: String) -> (Context) -> WebView
) {
    // The phases used here are "checking", "starting", "ready" and "error"; only "ready" and
    // "error" change what is shown.
    val phase = remember { mutableStateOf("checking") }
    val serverUrl = remember { mutableStateOf("") }
    val errorMsg = remember { mutableStateOf("") }
    val retryCount = remember { mutableIntStateOf(0) }
    // Keyed on retryCount, so each increment cancels any running start and launches it again; the
    // first run happens when the screen enters composition.
    LaunchedEffect(retryCount.intValue) {
        start(phase, serverUrl, errorMsg)
    }
    if (phase.value == "ready") {
        // AndroidView calls the factory only when it creates the view, so the URL captured at that
        // moment stays loaded even if serverUrl changes later.
        AndroidView(factory = factory(serverUrl.value), modifier = Modifier.fillMaxSize())
    } else {
        // The first argument is true for every phase except "error", and the message is passed
        // only in that phase; the retry lambda resets phase before bumping retryCount, so the
        // screen leaves the error state at once.
        startingContent(phase.value != "error", startingText, errorMsg.value.takeIf { phase.value == "error" }) {
            phase.value = "checking"
            retryCount.intValue++
        }
    }
}

private class PhpWebViewFactory(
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
            // Applied after configureWebView, so it holds over whatever mode that call set.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            var lastTouchX = 0f
            var lastTouchY = 0f
            // Records the last down or move position for the long-press callback and calls
            // performClick on up; returning false lets the WebView handle every event as usual.
            setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        lastTouchX = event.x
                        lastTouchY = event.y
                    }
                    MotionEvent.ACTION_UP -> view.performClick()
                }
                false
            }
            setOnLongClickListener {
                webViewCallbacks.onLongPress(this, lastTouchX, lastTouchY)
            }
            onWebViewCreated(this)
            // Exposed through webViewRef and onWebViewCreated before loadUrl starts the first
            // load.
            webViewRef.value = this
            loadUrl(this@PhpWebViewFactory.url)
        }
        return now
    }
}
