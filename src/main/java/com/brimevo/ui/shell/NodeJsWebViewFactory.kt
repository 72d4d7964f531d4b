/*
 * Starts the bundled Node.js project and shows it in a WebView once its local server is up.
 * startNodeServer extracts the nodejs_app assets into nodejs_app_site when the marker check asks
 * for it, hands that directory to startNodeProject, and reports through the phase, serverUrl and
 * errorMsg states. NodeJsShellScreen gives ShellServerScreen that start function and a factory for
 * NodeJsWebViewFactory, and ShellServerScreen builds the WebView only after phase becomes "ready".
 */
package com.brimevo.ui.shell

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.console.startNodeProject
import com.brimevo.core.i18n.Strings
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.WebViewConfig
import java.io.File
import nodejs.NodeAppRuntime

/**
 * The built Node.js app's start (shell mode), as [startPhpServer] does for PHP: its project comes out of the APK
 * (nodejs_app, once per version) and runs as the Node.js page runs a project (a static build served as files, else on
 * Node.js); phase / serverUrl / errorMsg tell how it went.
 */
internal suspend fun startNodeServer(
    context: Context,
    config: ShellConfig,
    nodeRuntime: NodeAppRuntime,
    server: LocalHttpServer,
    phase: MutableState<String>,
    serverUrl: MutableState<String>,
    errorMsg: MutableState<String>
) {
    try {
        val appDir = File(context.filesDir, "nodejs_app_site")
        val markerFile = File(appDir, ".nodejs_extracted")
        // Node passes an empty keyExtra, so only the asset directory and versionCode go into the
        // token, unlike the PHP start, which also passes its document root and entry file.
        val extractKey = buildExtractionToken(context = context, assetDir = "nodejs_app", versionCode = config.versionCode, keyExtra = "")
        if (shouldReextractAssets(markerFile, extractKey)) {
            // The old tree is deleted first so files dropped from the assets don't linger, and the
            // marker is written last, so an extraction that throws leaves no fresh marker behind.
            appDir.deleteRecursively()
            extractAssetsRecursive(context, "nodejs_app", appDir)
            writeExtractionMarker(markerFile, extractKey)
        }
        phase.value = "starting"
        // With no app or no nodejsConfig, a default NodeJsConfig() is used; the URL that
        // startNodeProject returns is the one the WebView later loads.
        serverUrl.value = startNodeProject(nodeRuntime, server, config.app?.nodejsConfig ?: NodeJsConfig(), appDir)
        phase.value = "ready"
    } catch (e: Exception) {
        phase.value = "error"
        // Any exception ends in phase "error", with the exception's message, or
        // Strings.wpServerError when that message is null.
        errorMsg.value = e.message ?: Strings.wpServerError
    }
}

/**
 * The built app's Node.js screen (shell mode), shown where its page shows the WebView (behind the app's activation
 * gate): [startNodeServer], and once ready the WebView of [NodeJsWebViewFactory] loads the app.
 */
@Composable
internal fun NodeJsShellScreen(
    config: ShellConfig,
    nodeRuntime: NodeAppRuntime,
    server: LocalHttpServer,
    webViewManager: WebViewManager,
    webViewConfig: WebViewConfig,
    webViewCallbacks: WebViewCallbacks,
    onWebViewCreated: (WebView) -> Unit,
    webViewRef: MutableState<WebView?>
) {
    val context = LocalContext.current
    ShellServerScreen(Strings.wpStartingServer, { phase, serverUrl, errorMsg ->
        startNodeServer(context, config, nodeRuntime, server, phase, serverUrl, errorMsg)
    }) { url -> NodeJsWebViewFactory(webViewManager, webViewConfig, webViewCallbacks, config, onWebViewCreated, url, webViewRef) }
}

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
            // Set after configureWebView, so this mixed-content mode holds whatever that call
            // chose.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            var lastTouchX = 0f
            var lastTouchY = 0f
            // Down and move events record the last touch point for the long-press handler;
            // returning false leaves the event unconsumed, so the WebView still scrolls and
            // handles taps itself.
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
            // The created callback and the ref are both set before loadUrl, so whoever holds the
            // WebView has it before the first page starts loading.
            webViewRef.value = this
            loadUrl(this@NodeJsWebViewFactory.url)
        }
        return now
    }
}
