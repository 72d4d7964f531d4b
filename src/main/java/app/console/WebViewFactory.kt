/*
 * View factory that wraps a new WebView in an EdgeSwipeRefreshLayout and configures it from the
 * current web app. It then wires the touch, long-click and JavaScript bridge hooks, publishes the
 * WebView to webViewState and starts loading initialUrl. The refresh and child-scroll callbacks
 * reach the WebView through shared holders: webViewState, and a Ref that is filled only at the end
 * of invoke. Configuration, hooks and the strict-host policy are all applied before loadUrl, so
 * they cover the first page.
 */
package app.console

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.EdgeSwipeRefreshLayout
import app.refresh.SwipeRefreshCallbacks
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Builds the pull-to-refresh layout holding the configured WebView and starts loading [initialUrl].
 */
internal class WebViewFactory(
    private val refreshEnabled: Boolean,
    private val isRefreshing: MutableState<Boolean?>,
    private val webViewState: MutableState<WebView?>,
    private val childScrollCount: AtomicInteger,
    private val hasExtensionModules: Boolean,
    private val extensionModuleIds: List<String>?,
    private val webViewManager: WebViewManager,
    private val webViewCallbacks: WebViewCallbacks,
    private val jsBridge: ScrollBridge,
    private val onWebViewReady: WebViewReadyHandler?,
    private val initialUrl: String,
    private val webAppState: MutableState<WebApp?>,
) : Lambda<View>(1), Function1<Context, View> {

    override operator fun invoke(context: Context): View {
        val swipeRefreshLayout = EdgeSwipeRefreshLayout(context, null)
        swipeRefreshLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        swipeRefreshLayout.setColorSchemeColors(
            Color.parseColor("#6750A4"),
            Color.parseColor("#7F67BE"),
        )
        // With refreshEnabled false the pull gesture is off, although the refresh listener is
        // still attached.
        swipeRefreshLayout.isEnabled = refreshEnabled
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshCallbacks(3, isRefreshing, webViewState))

        // Holds no WebView until the end of invoke, so the child-scroll callback sees a null
        // element before then.
        val childScrollWebView = Ref.ObjectRef<WebView>()
        swipeRefreshLayout.setOnChildScrollUpCallback(
            SwipeRefreshCallbacks(4, childScrollWebView, childScrollCount),
        )

        val webView = WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        val moduleConflicts = emptyList<String>()
        // The explicit extensionModuleIds are used only when hasExtensionModules is set and the
        // list is non-empty. Otherwise the web app's list is used, and failing that an empty list.
        // Example: hasExtensionModules true with an empty list falls back to webAppState's ids.
        val extensionModuleIds = if (hasExtensionModules) {
            val localExtensionModuleIds = extensionModuleIds
            if (!localExtensionModuleIds.isNullOrEmpty()) {
                localExtensionModuleIds
            } else {
                webAppState.value?.extensionModuleIds ?: moduleConflicts
            }
        } else {
            webAppState.value?.extensionModuleIds ?: moduleConflicts
        }

        // With no web app in webAppState, a default WebViewConfig is used.
        val webAppConfig = webAppState.value?.webViewConfig ?: WebViewConfig()
        val extensionFabIcon = webAppState.value?.extensionFabIcon ?: ""

        // moduleConflicts is always empty, so no conflicts are passed.
        webViewManager.configureWebView(
            webView,
            webAppConfig,
            webViewCallbacks,
            extensionModuleIds,
            moduleConflicts,
            extensionFabIcon,
            false,
        )

        val webApp = webAppState.value
        // This runs after configureWebView, so for HTML apps these settings override whatever it
        // set. JavaScript and DOM storage default to true when htmlConfig or its flag is null.
        if (webApp != null && webApp.appType == AppType.HTML) {
            val htmlSettings = webView.settings
            htmlSettings.setAllowFileAccess(true)
            htmlSettings.setAllowContentAccess(true)
            htmlSettings.setAllowFileAccessFromFileURLs(false)
            htmlSettings.setAllowUniversalAccessFromFileURLs(false)
            val htmlConfig = webApp.htmlConfig
            htmlSettings.javaScriptEnabled = htmlConfig?.enableJavaScript ?: true
            val htmlConfig2 = webApp.htmlConfig
            htmlSettings.domStorageEnabled = htmlConfig2?.enableLocalStorage ?: true
        }

        // The touch listener records the position that the long-click listener reads.
        val lastTouchX = Ref.FloatRef()
        val lastTouchY = Ref.FloatRef()
        // LastTouchTracker returns false, so the WebView still receives each touch and can raise
        // the long click.
        webView.setOnTouchListener(LastTouchTracker(lastTouchX, lastTouchY))
        webView.setOnLongClickListener(
            WebViewLongClickListener(webViewCallbacks, webView, lastTouchX, lastTouchY),
        )

        // Added before loadUrl, so the first page can reach jsBridge under the name
        // _wtaScrollBridge.
        webView.addJavascriptInterface(jsBridge, "_wtaScrollBridge")
        onWebViewReady?.invoke(webView)

        // Applied before loadUrl so the policy covers the initial load.
        if (UrlPolicy.isStrictHost(initialUrl)) {
            webViewManager.applyPreloadPolicyForUrl(webView, initialUrl)
            AppLogger.d("WebViewActivity", "Strict host pre-load policy applied for $initialUrl")
        }

        // Published before loading, so the refresh listener and other readers of webViewState can
        // reach this WebView.
        webViewState.value = webView
        webView.loadUrl(initialUrl)
        childScrollWebView.element = webView
        swipeRefreshLayout.addView(webView)
        return swipeRefreshLayout
    }
}
