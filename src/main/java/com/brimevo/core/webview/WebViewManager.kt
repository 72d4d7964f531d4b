package com.brimevo.core.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import app.console.UrlPolicy
import com.brimevo.core.adblock.AdBlocker
import apk.builder.EmbeddedExtensionModule
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebViewConfig
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import network.NetworkConstants
import okhttp3.Request
import privacy.ThirdPartyCookiePolicy
import shields.HttpsUpgrader
import shields.ShieldsManager

/**
 * Sets up the app's WebViews (settings, client, bridges) and holds the per-page state and URL rules
 * that [ManagedWebViewClient] works with.
 */
class WebViewManager(val context: Context, val adBlocker: AdBlocker) {

    companion object {
        private const val TAG = "WebViewManager"
        private val OAUTH_HOSTS = setOf("accounts.google.com", "accounts.youtube.com")
        private val SPECIAL_SCHEMES = setOf("tel", "mailto", "sms", "geo", "market", "intent", "weixin", "alipays")
        private val MAP_TILE_HOSTS = listOf("tile.openstreetmap.org", "tiles.mapbox.com", "api.mapbox.com", "maps.googleapis.com")
    }

    val FILE_MAX_RETRIES = 3
    val FILE_RETRY_DELAY_MS = 500L

    lateinit var shields: ShieldsManager
    var currentMainFrameUrl: String? = null
    var lastFailedUrl: String? = null
    var fileRetryCount = 0
    var fileRetryUrl: String? = null
    var errorPageManager: errorpage.ErrorPageManager? = null
    val managedWebViews: MutableSet<WebView> = Collections.newSetFromMap(WeakHashMap())
    private val moduleIdsByView = WeakHashMap<WebView, List<String>>()
    private val embeddedModulesByView = WeakHashMap<WebView, List<ExtensionModule>>()

    val cookieFlushRunnable = Runnable { CookieManager.getInstance().flush() }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(
        webView: WebView,
        config: WebViewConfig,
        callbacks: WebViewCallbacks,
        extensionModuleIds: List<String>,
        embeddedExtensionModules: List<*>,
        extensionFabIcon: String,
        isPreview: Boolean
    ) {
        managedWebViews.add(webView)
        moduleIdsByView[webView] = extensionModuleIds
        embeddedModulesByView[webView] = embeddedExtensionModules.filterIsInstance<EmbeddedExtensionModule>().map { it.toModule() }
        webView.settings.apply {
            javaScriptEnabled = config.javaScriptEnabled
            domStorageEnabled = config.domStorageEnabled
            databaseEnabled = config.databaseEnabled
            setGeolocationEnabled(config.geolocationEnabled)
            @Suppress("DEPRECATION")
            saveFormData = config.saveFormDataEnabled
            cacheMode = if (config.loadFromCache) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_DEFAULT
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        if (!::shields.isInitialized) shields = ShieldsManager.getInstance(context)
        CookieManager.getInstance().setAcceptCookie(true)
        // The shields' third-party cookie policy: "block all" refuses them (trackers' requests are blocked by the shields).
        val blockThirdPartyCookies = !config.disableShields && shields.isActive() &&
            shields.settings().thirdPartyCookiePolicy == ThirdPartyCookiePolicy.BLOCK_ALL
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, !blockThirdPartyCookies)
        webView.webViewClient = ManagedWebViewClient(this, config, callbacks)
        webView.addJavascriptInterface(NativeBridge(context, kotlinx.coroutines.MainScope()), "NativeBridge")
        if (config.pwaOfflineEnabled) {
            ServiceWorkerController.getInstance().setServiceWorkerClient(object : ServiceWorkerClient() {
                override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? =
                    PwaOfflineSupport.serveWorkerScript(request.url)
            })
        }
        AppLogger.d(TAG, "WebView configured (modules=${extensionModuleIds.size}, preview=$isPreview)")
    }

    /** Runs the app's user scripts for [runTime] and its enabled extension modules matching [url]. */
    fun injectScripts(view: WebView, scripts: List<UserScript>, runTime: ScriptRunTime, url: String?) {
        val phase = phaseOf(runTime)
        scripts.filter { it.enabled && phaseOf(it.runAt) == phase && it.code.isNotBlank() }.forEach {
            view.evaluateJavascript("(function(){try{${it.code}\n}catch(e){console.error(e)}})();", null)
        }
        if (url != null) {
            val code = ExtensionManager.getInstance(context)
                .getInjectionCode(url, phase, moduleIdsByView[view], embeddedModulesByView[view].orEmpty())
            if (code.isNotBlank()) view.evaluateJavascript(code, null)
        }
    }

    /**
     * The shields a page gets from its start: Global Privacy Control, the referrer policy, cookie pop-ups hidden
     * (elements in the body whose id or class names a cookie or consent) and reader mode (the page's article or
     * main part alone, once the document is parsed).
     */
    fun injectPrivacyShields(view: WebView) {
        if (!shields.isActive()) return
        val settings = shields.settings()
        val gpc = if (settings.globalPrivacyControl) "Object.defineProperty(navigator,'globalPrivacyControl',{value:true});" else ""
        val cookiePopups = if (!settings.cookiePopupBlocking) "" else "var s=document.createElement('style');" +
            "s.textContent='body [id*=cookie i],body [class*=cookie i],body [id*=consent i],body [class*=consent i]{display:none!important}';" +
            "(document.head||document.documentElement).appendChild(s);"
        val reader = if (!settings.readerMode) "" else "var r=function(){var a=document.querySelector('article')||document.querySelector('main');" +
            "if(a)document.body.replaceChildren(a);};if(document.readyState==='loading')document.addEventListener('DOMContentLoaded',r);else r();"
        view.evaluateJavascript(
            "(function(){${gpc}var m=document.createElement('meta');m.name='referrer';m.content='${settings.referrerPolicy.label}';" +
                "(document.head||document.documentElement).appendChild(m);${cookiePopups}${reader}})();", null
        )
    }

    /** START/END/IDLE are the short names of the DOCUMENT_ run times. */
    private fun phaseOf(runTime: ScriptRunTime): ModuleRunTime = when (runTime) {
        ScriptRunTime.START, ScriptRunTime.DOCUMENT_START -> ModuleRunTime.DOCUMENT_START
        ScriptRunTime.END, ScriptRunTime.DOCUMENT_END -> ModuleRunTime.DOCUMENT_END
        ScriptRunTime.IDLE, ScriptRunTime.DOCUMENT_IDLE -> ModuleRunTime.DOCUMENT_IDLE
    }

    fun isGoogleOAuthUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host?.lowercase(Locale.ROOT) ?: return false
        return host in OAUTH_HOSTS && (uri.path?.contains("/o/oauth2") == true || uri.path?.contains("/signin") == true)
    }

    fun openInSystemBrowser(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            AppLogger.e(TAG, "No browser for $url", e)
        }
    }

    /** Opens tel:, mailto:, app and store links outside the WebView; true when handled. */
    fun handleSpecialUrl(url: String, hasGesture: Boolean): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase(Locale.ROOT) ?: return false
        if (scheme == "http" || scheme == "https" || scheme == "file" || scheme == "about" || scheme == "data" || scheme == "blob") {
            return false
        }
        if (scheme !in SPECIAL_SCHEMES && !hasGesture) return true
        try {
            val intent = if (scheme == "intent") Intent.parseUri(url, Intent.URI_INTENT_SCHEME) else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (scheme == "intent") intent.apply { component = null; selector = null }.addCategory(Intent.CATEGORY_BROWSABLE)
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            AppLogger.w(TAG, "Cannot open $url: ${e.message}")
        }
        return true
    }

    fun isExternalUrl(url: String, currentUrl: String?): Boolean {
        val target = extractHostFromUrl(url) ?: return false
        val current = extractHostFromUrl(currentUrl) ?: return false
        return registrableDomain(target) != registrableDomain(current)
    }

    fun extractHostFromUrl(url: String?): String? =
        url?.let { runCatching { Uri.parse(it).host?.lowercase(Locale.ROOT) }.getOrNull() }

    private fun registrableDomain(host: String): String = host.split('.').takeLast(2).joinToString(".")

    /** The https:// form of an http:// URL on a public host, or null when it must stay as is. */
    fun upgradeInsecureHttpUrl(url: String): String? {
        if (!url.startsWith("http://", ignoreCase = true)) return null
        val host = extractHostFromUrl(url) ?: return null
        if (host == "localhost" || host.endsWith(".local") || HttpsUpgrader.ipAddressPattern.matches(host)) return null
        return "https://" + url.substring("http://".length)
    }

    fun isCleartextBlockedError(errorCode: Int, description: String, normalizedDescription: String): Boolean =
        description.contains("ERR_CLEARTEXT_NOT_PERMITTED") || normalizedDescription.contains("ERR_CLEARTEXT_NOT_PERMITTED")

    /** Chromium error names as they are, other descriptions trimmed. */
    fun normalizeNetworkErrorDescription(description: String): String {
        val code = Regex("net::ERR_[A-Z_]+").find(description)?.value
        return code ?: description.trim().ifEmpty { "Unknown error" }
    }

    fun inferResourceType(request: WebResourceRequest): AdBlocker.ResourceType {
        if (request.isForMainFrame) return AdBlocker.ResourceType.DOCUMENT
        val accept = request.requestHeaders["Accept"].orEmpty()
        val path = request.url.path?.lowercase(Locale.ROOT).orEmpty()
        return when {
            path.endsWith(".js") || path.endsWith(".mjs") -> AdBlocker.ResourceType.SCRIPT
            path.endsWith(".css") || accept.contains("text/css") -> AdBlocker.ResourceType.STYLESHEET
            Regex("\\.(png|jpe?g|gif|webp|svg|ico|bmp)$").containsMatchIn(path) || accept.startsWith("image/") -> AdBlocker.ResourceType.IMAGE
            Regex("\\.(woff2?|ttf|otf|eot)$").containsMatchIn(path) -> AdBlocker.ResourceType.FONT
            Regex("\\.(mp4|webm|mp3|m3u8|ogg)$").containsMatchIn(path) -> AdBlocker.ResourceType.MEDIA
            request.requestHeaders["X-Requested-With"] == "XMLHttpRequest" || accept.contains("application/json") -> AdBlocker.ResourceType.XHR
            accept.contains("text/html") -> AdBlocker.ResourceType.DOCUMENT
            else -> AdBlocker.ResourceType.OTHER
        }
    }

    fun getMimeType(path: String): String {
        val ext = path.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return when (ext) {
            "html", "htm" -> "text/html"
            "js", "mjs" -> "application/javascript"
            "css" -> "text/css"
            "json" -> "application/json"
            "svg" -> "image/svg+xml"
            "wasm" -> "application/wasm"
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
        }
    }

    /** An asset of the app; served as stored (this build reads no encrypted assets). */
    fun loadEncryptedAsset(assetPath: String): WebResourceResponse? = try {
        WebResourceResponse(getMimeType(assetPath), "UTF-8", context.assets.open(assetPath))
    } catch (e: Exception) {
        null
    }

    fun isThirdPartySubResourceRequest(request: WebResourceRequest): Boolean {
        if (request.isForMainFrame) return false
        val host = request.url.host?.lowercase(Locale.ROOT) ?: return false
        val pageHost = extractHostFromUrl(currentMainFrameUrl) ?: return false
        return registrableDomain(host) != registrableDomain(pageHost)
    }

    fun isMapTileRequest(url: String): Boolean {
        val host = extractHostFromUrl(url) ?: return false
        return MAP_TILE_HOSTS.any { host == it || host.endsWith(".$it") }
    }

    /** On strict hosts (sign-in, captcha, payment pages) requests are left alone. */
    fun shouldBypassAggressiveNetworkHooks(request: WebResourceRequest, url: String): Boolean =
        UrlPolicy.isStrictHost(url) || UrlPolicy.isStrictHost(currentMainFrameUrl)

    fun applyStrictHostRuntimePolicy(view: WebView, url: String?) {
        if (UrlPolicy.isStrictHost(url)) applyPreloadPolicyForUrl(view, url!!)
    }

    /** Strict hosts get the WebView's own user agent and third-party cookies. */
    fun applyPreloadPolicyForUrl(view: WebView, url: String) {
        if (!UrlPolicy.isStrictHost(url)) return
        view.settings.userAgentString = null
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
    }

    /** Fetches the request itself and adds the headers that make the page cross-origin isolated. */
    fun fetchWithCrossOriginHeaders(request: WebResourceRequest): WebResourceResponse? {
        if (request.method != "GET") return null
        return try {
            val builder = Request.Builder().url(request.url.toString())
            request.requestHeaders.forEach { (name, value) -> builder.header(name, value) }
            CookieManager.getInstance().getCookie(request.url.toString())?.let { builder.header("Cookie", it) }
            val response = NetworkConstants.getClient().newCall(builder.build()).execute()
            val body = response.body ?: return null
            val contentType = body.contentType()
            val headers = response.headers.toMultimap().mapValues { it.value.joinToString(", ") }.toMutableMap()
            headers["Cross-Origin-Opener-Policy"] = "same-origin"
            headers["Cross-Origin-Embedder-Policy"] = "require-corp"
            headers["Cross-Origin-Resource-Policy"] = "cross-origin"
            val mime = contentType?.let { "${it.type}/${it.subtype}" } ?: "application/octet-stream"
            WebResourceResponse(mime, contentType?.charset()?.name() ?: "UTF-8", response.code,
                response.message.ifEmpty { "OK" }, headers, body.byteStream())
        } catch (e: Exception) {
            AppLogger.w(TAG, "Cross-origin fetch failed: ${request.url}: ${e.message}")
            null
        }
    }
}
