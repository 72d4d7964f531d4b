package com.brimevo.core.webview

import android.net.Uri
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brimevo.core.extension.DeclarativeNetRequestEngine
import com.brimevo.core.extension.ExtensionResourceInterceptor
import com.brimevo.core.extension.WebRequestBridge
import com.brimevo.core.kernel.BrowserKernel
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.WebViewConfig
import java.io.ByteArrayInputStream
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import perf.InjectionTime
import shields.HttpsUpgrader
import shields.ShieldsManager
import shields.ShieldsStatsSnapshot
import shields.TrackerCategory

/**
 * WebViewManager 的 WebViewClient 实现。
 *
 * [webViewManager] 是外层 Manager，[config] 是当前 WebView 配置，[callbacks] 是页面事件回调。
 */
internal class ManagedWebViewClient(
    private val webViewManager: WebViewManager,
    private val config: WebViewConfig,
    private val callbacks: WebViewCallbacks
) : WebViewClient() {

    /**
     * Static helpers run from posted tasks. Each of the first three returns early when view.url no
     * longer equals triggerUrl, so work queued for one page does nothing once the view has moved
     * on. Example: a task is posted for a.html and the user opens b.html before it runs; view.url
     * is now b.html and nothing is injected.
     */
    companion object {
        @JvmStatic
        fun injectScriptsIfCurrent(
            view: WebView,
            triggerUrl: String?,
            manager: WebViewManager,
            config: WebViewConfig
        ) {
            // Kotlin != on String? is a value comparison, and a null triggerUrl matches only when
            // view.url is also null.
            if (view.url != triggerUrl) return
            manager.injectScripts(view, config.injectScripts, ScriptRunTime.DOCUMENT_IDLE, view.url)
        }

        @JvmStatic
        fun injectOfflineServiceWorker(view: WebView, triggerUrl: String?, config: WebViewConfig) {
            if (view.url != triggerUrl) return
            // valueOf throws for any name outside the enum, and any such config value falls back
            // to NETWORK_FIRST.
            val strategy = try {
                PwaOfflineSupport.CacheStrategy.valueOf(config.pwaOfflineStrategy)
            } catch (e: Exception) {
                PwaOfflineSupport.CacheStrategy.NETWORK_FIRST
            }
            PwaOfflineSupport.injectServiceWorker(
                view,
                PwaOfflineSupport.OfflineConfig(
                    enabled = true,
                    cacheStrategy = strategy
                )
            )
        }

        @JvmStatic
        fun injectPerformanceScript(view: WebView, triggerUrl: String?) {
            if (view.url != triggerUrl) return
            val perfScript = com.brimevo.core.linux.PerformanceOptimizer.generatePerformanceScript()
            view.evaluateJavascript(perfScript, null)
            AppLogger.d("WebViewManager", "Performance optimization script injected")
        }

        @JvmStatic
        fun reloadFailedUrl(view: WebView, failedUrl: String) {
            view.loadUrl(failedUrl)
        }
    }

    /** WebViewManager.shields 为 lateinit；未初始化时返回 null。 */
    private val shieldsOrNull: ShieldsManager?
        get() = try {
            webViewManager.shields
        } catch (e: UninitializedPropertyAccessException) {
            // Callers treat null as shields off: no stats reset, no tracker blocking, no HTTPS
            // upgrade or fallback, and ad-block stats are not recorded.
            null
        }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Every history update, reloads included, is passed on to onUrlChanged.
        callbacks.onUrlChanged(view, url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        // A null url keeps the previous value, so host lookups in the request and navigation hooks
        // still have a page to refer to.
        webViewManager.currentMainFrameUrl = url ?: webViewManager.currentMainFrameUrl
        AppLogger.d("WebViewManager", "onPageCommitVisible: $url")
        callbacks.onPageCommitVisible(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webViewManager.currentMainFrameUrl = url ?: webViewManager.currentMainFrameUrl

        // Reset file:// retry counter on successful load
        if (url != null && url.startsWith("file://")) {
            webViewManager.fileRetryCount = 0
            webViewManager.fileRetryUrl = null
        }

        // Inject user scripts (DOCUMENT_END)
        if (view != null) {
            webViewManager.injectScripts(view, config.injectScripts, ScriptRunTime.DOCUMENT_END, url)
        }

        // Native perf optimizations at DOCUMENT_END
        if (view != null) {
            com.brimevo.core.perf.NativePerfEngine.injectPerfOptimizations(
                view,
                InjectionTime.DOCUMENT_END
            )
        }

        // The callback fires after the DOCUMENT_END injections and before the delayed tasks are
        // posted.
        callbacks.onPageFinished(url)

        // Document-idle injection, only if the page is still the same URL
        if (view != null) {
            // The delays set the order: the perf script at 300 ms (when enabled), this idle task
            // at 500 ms, then the service worker at 800 ms (when enabled).
            view.postDelayed(DelegatedCallTask(view, url, webViewManager, config, 0), 500L)
        }

        // Performance optimization script
        if (config.performanceOptimization && view != null) {
            view.postDelayed({
                injectPerformanceScript(view, url)
            }, 300L)
        }

        // Offline PWA 注入 Service Worker (需要传递正确的 url 给内部延迟回调)
        if (config.pwaOfflineEnabled && view != null) {
            view.postDelayed({
                // The url captured now is passed on so the helper can compare it with view.url
                // when the task runs.
                injectOfflineServiceWorker(view, url, config)
            }, 800)
        }

        // 延迟刷新 CookieManager，确保登录 Cookie 持久化到磁盘
        view?.removeCallbacks(webViewManager.cookieFlushRunnable)
        // Any pending flush was removed just before this, so a burst of page finishes leads to one
        // flush 3000 ms after the last of them.
        view?.postDelayed(webViewManager.cookieFlushRunnable, 3000)

        // 确保 WebView 获得焦点
        view?.requestFocus()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Set even when null, unlike the finish handlers, so a new navigation never keeps the
        // previous page's host.
        webViewManager.currentMainFrameUrl = url

        // Google OAuth 拦截: 处理通过 HTTP 302 重定向到 Google 登录页的情况
        if (url != null && webViewManager.isGoogleOAuthUrl(url)) {
            AppLogger.d("WebViewManager", "Google OAuth detected in onPageStarted (302 redirect fallback) — opening in system browser: $url")
            // 停止 WebView 加载
            view?.stopLoading()
            // 如果 WebView 有后退页面则返回
            if (view?.canGoBack() == true) {
                view.goBack()
            }
            // 在系统浏览器中打开
            webViewManager.openInSystemBrowser(url)
            // Returning here skips the strict-host policy, the onPageStarted callback, the stats
            // reset and every DOCUMENT_START injection for this URL.
            return
        }

        if (view != null) {
            // Applied before the callback and before any script goes in.
            webViewManager.applyStrictHostRuntimePolicy(view, url)
        }

        callbacks.onPageStarted(url)
        // Cleared on every start. The error handlers set it again only when they show a custom
        // error page.
        webViewManager.lastFailedUrl = null

        // Reset file:// retry counter on new navigation (unless retrying the same URL)
        if (url != null && url != webViewManager.fileRetryUrl) {
            webViewManager.fileRetryCount = 0
            webViewManager.fileRetryUrl = null
        }

        // Reset shields stats for new page
        shieldsOrNull?.let { shields ->
            val stats = shields.stats
            // Only per-page counters are reset here; the total counters keep adding up across
            // pages.
            stats.pageAdsBlocked.set(0)
            stats.pageTrackersBlocked.set(0)
            stats.pageHttpsUpgrades.set(0)
            stats.pageScriptsBlocked.set(0)
            stats.pageFingerprintingBlocked.set(0)
            stats.pageTrackersByCategory.clear()
            // An empty snapshot is published right away, so observers show zero for the new page.
            stats.state.value = ShieldsStatsSnapshot()
            // failedHosts is left untouched, so a host whose upgrade once failed stays on HTTP for
            // later navigations.
            shields.upgrader.upgradedHosts.clear()
        }

        // Inject kernel JS at DOCUMENT_START, before user scripts
        if (view != null) {
            // Kernel JS goes in first, then the native perf code, then shields, then user scripts,
            // so user scripts run after the others.
            BrowserKernel.injectKernelJs(view)
        }

        // Native perf optimizations at DOCUMENT_START
        if (view != null) {
            com.brimevo.core.perf.NativePerfEngine.injectPerfOptimizations(
                view,
                InjectionTime.DOCUMENT_START
            )
        }

        // Inject the privacy shields and the user scripts at DOCUMENT_START
        if (view != null) {
            // disableShields skips only the shields script; user scripts are injected either way.
            if (!config.disableShields) webViewManager.injectPrivacyShields(view)
            webViewManager.injectScripts(view, config.injectScripts, ScriptRunTime.DOCUMENT_START, url)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Sub-resource failures are ignored completely, with no callback.
        if (request == null || !request.isForMainFrame) return
        // A null error is reported as code -1 with "Unknown error".
        val errorCode = error?.errorCode ?: -1
        val errorDescription = error?.description?.toString() ?: "Unknown error"
        val normalizedDescription = webViewManager.normalizeNetworkErrorDescription(errorDescription)

        val failedUrl = request.url?.toString()
        if (failedUrl == null || failedUrl == "about:blank") {
            // A failed about:blank load, or a request with no URL, ends here without any error
            // callback.
            return
        }

        // Compatibility auto-recover: when an http URL is blocked by strict cleartext policy,
        // retry immediately with https to avoid stuck blank pages.
        if (view != null) {
            val upgradedUrl = webViewManager.upgradeInsecureHttpUrl(failedUrl)
            // Both conditions must hold: the URL must have an HTTPS form, and the error must match
            // a cleartext block. The page then reloads over HTTPS and onError is not called.
            if (upgradedUrl != null && webViewManager.isCleartextBlockedError(errorCode, errorDescription, normalizedDescription)) {
                AppLogger.d("WebViewManager", "Auto-recover from cleartext block: $failedUrl -> $upgradedUrl")
                view.loadUrl(upgradedUrl)
                return
            }
        }

        // Auto-retry for file:// URIs with a delay, up to FILE_MAX_RETRIES times
        if (view != null && failedUrl.startsWith("file://")) {
            val sameUrl = failedUrl == webViewManager.fileRetryUrl
            // A different failing URL starts at 0 attempts. Example with a limit of 3: failures of
            // the same URL store counts 1, 2 and 3 and each schedules a reload; the fourth failure
            // sees 3 and falls through.
            val attempts = if (sameUrl) webViewManager.fileRetryCount else 0

            if (attempts < webViewManager.FILE_MAX_RETRIES) {
                webViewManager.fileRetryUrl = failedUrl
                webViewManager.fileRetryCount = attempts + 1
                AppLogger.d(
                    "WebViewManager",
                    "file:// load failed (code=$errorCode, desc=$errorDescription), " +
                    "auto-retry ${webViewManager.fileRetryCount}/${webViewManager.FILE_MAX_RETRIES} " +
                    "after ${webViewManager.FILE_RETRY_DELAY_MS}ms: $failedUrl"
                )
                // The reload waits FILE_RETRY_DELAY_MS. Returning here means callers see no error
                // while retries remain.
                view.postDelayed({
                    reloadFailedUrl(view, failedUrl)
                }, webViewManager.FILE_RETRY_DELAY_MS)
                return
            }

            // Retries exhausted — fall through to error page
            AppLogger.w(
                "WebViewManager",
                "file:// load failed after ${webViewManager.FILE_MAX_RETRIES} retries: $failedUrl"
            )
            // Cleared after the retries run out, so the next load of the same file starts with a
            // fresh budget.
            webViewManager.fileRetryCount = 0
            webViewManager.fileRetryUrl = null
        }

        // 尝试使用自定义错误页面
        if (webViewManager.errorPageManager != null && view != null) {
            // renderPage may return null; the code then falls back to a plain onError.
            val customErrorPage = webViewManager.errorPageManager?.renderPage(normalizedDescription, failedUrl)
            if (customErrorPage != null) {
                webViewManager.lastFailedUrl = failedUrl
                // The failed URL is passed as the history URL and the base URL is null, so the
                // history entry shows the address that failed.
                view.loadDataWithBaseURL(null, customErrorPage, "text/html", "UTF-8", failedUrl)
                AppLogger.d("WebViewManager", "Custom error page loaded for: $failedUrl")
                // onError is reported whether or not a custom page was shown.
                callbacks.onError(errorCode, normalizedDescription)
                return
            }
        }

        callbacks.onError(errorCode, normalizedDescription)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request == null || !request.isForMainFrame) return

        val statusCode = errorResponse?.statusCode ?: -1
        // A missing response or a blank phrase becomes "HTTP Error". Example: 404 with "Not Found"
        // gives "HTTP 404 Not Found"; a null response gives code -1 and just "HTTP Error".
        val reasonPhrase = errorResponse?.reasonPhrase?.ifBlank { "HTTP Error" } ?: "HTTP Error"
        val failedUrl = request.url?.toString()
        val normalizedDescription = if (statusCode > 0) {
            "HTTP $statusCode $reasonPhrase"
        } else {
            reasonPhrase
        }

        AppLogger.w(
            "WebViewManager",
            "Main-frame HTTP error: url=$failedUrl code=$statusCode reason=$reasonPhrase"
        )

        // Custom error page for main-frame HTTP errors
        if (webViewManager.errorPageManager != null && view != null && failedUrl != null && failedUrl != "about:blank") {
            val customErrorPage = webViewManager.errorPageManager?.renderPage(normalizedDescription, failedUrl)
            if (customErrorPage != null) {
                webViewManager.lastFailedUrl = failedUrl
                view.loadDataWithBaseURL(null, customErrorPage, "text/html", "UTF-8", failedUrl)
                AppLogger.d("WebViewManager", "Custom HTTP error page loaded for: $failedUrl, code=$statusCode")
                callbacks.onError(statusCode, normalizedDescription)
                return
            }
        }

        callbacks.onError(statusCode, normalizedDescription)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Shields HTTPS upgrade fallback: a host upgraded by shields that fails TLS goes back to HTTP
        val shields = shieldsOrNull
        // The HTTP fallback is tried only when shields are enabled in config, present, active and
        // have httpsUpgrade on.
        if (!config.disableShields && shields != null && shields.isActive() && shields.settings().httpsUpgrade) {
            val httpsUpgrader = shields.upgrader
            val failedUrl = error?.url
            var fallbackUrl: String? = null
            if (failedUrl != null) {
                val host = try {
                    Uri.parse(failedUrl).host?.lowercase(Locale.ROOT)
                } catch (e: Exception) {
                    null
                }
                // remove returns true only for a host that shouldOverrideUrlLoading upgraded.
                // Moving it into failedHosts stops that host from being upgraded again.
                if (host != null && httpsUpgrader.upgradedHosts.remove(host)) {
                    httpsUpgrader.failedHosts.add(host)
                    fallbackUrl = failedUrl.replaceFirst("https://", "http://")
                    AppLogger.w("HttpsUpgrader", "HTTPS upgrade failed for $host, falling back to HTTP")
                }
            }
            if (fallbackUrl != null) {
                // The failing TLS load is cancelled, the HTTP version is loaded, and onSslError is
                // not called.
                handler?.cancel()
                view?.loadUrl(fallbackUrl)
                AppLogger.d("WebViewManager", "HTTPS upgrade fallback: $fallbackUrl")
                return
            }
        }

        // Every other TLS error is cancelled and never allowed to proceed. It is reported using
        // the error's toString, or "SSL Error" when error is null.
        handler?.cancel()
        callbacks.onSslError(error?.toString() ?: "SSL Error")
    }

    /**
     * Returning true tells WebView the app has handled the loss; the view given here is destroyed
     * and must not be used again.
     */
    override fun onRenderProcessGone(view: WebView?, detail: android.webkit.RenderProcessGoneDetail?): Boolean {
        val crashed = detail?.didCrash() == true
        val message = if (crashed) "WebView render process crashed" else "WebView render process was killed"
        AppLogger.e("WebViewManager", "$message, rendererPriority=${detail?.rendererPriorityAtExit()}")

        view?.let { brokenWebView ->
            webViewManager.managedWebViews.remove(brokenWebView)
            brokenWebView.stopLoading()
            // The chrome client is detached and the view is taken off its parent before destroy().
            brokenWebView.webChromeClient = null
            (brokenWebView.parent as? ViewGroup)?.removeView(brokenWebView)
            brokenWebView.destroy()
        }

        val safeMessage = if (crashed) {
            "WebView render process crashed. Please reopen the page."
        } else {
            "WebView render process was killed due to memory pressure. Please reopen the page."
        }
        // onError is called first, with a fixed code and a user-facing message, and then
        // onRenderProcessGone.
        callbacks.onError(-1003, safeMessage)
        callbacks.onRenderProcessGone(crashed)
        return true
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        if (request == null) return super.shouldInterceptRequest(view, request as WebResourceRequest?)

        // ── Extension URL interception ──
        val reqUrlStr = request.url?.toString() ?: ""

        // chrome-extension:// URLs
        if (ExtensionResourceInterceptor.isChromeExtensionUrl(reqUrlStr)) {
            // chrome-extension URLs are answered entirely by the interceptor; no other check runs
            // for them.
            return ExtensionResourceInterceptor.intercept(webViewManager.context, reqUrlStr)
        }

        // Extension request rules apply only to http and https URLs.
        if (reqUrlStr.startsWith("http://") || reqUrlStr.startsWith("https://")) {
            val resourceType = webViewManager.inferResourceType(request)

            // ── WebRequest API: extension request filtering ──
            if (WebRequestBridge.shouldBlock(reqUrlStr, resourceType.name)) {
                AppLogger.d("WebViewManager", "WebRequest extension blocked: $reqUrlStr")
                // Blocking means serving an empty text/plain body; the request never reaches the
                // network.
                return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
            }

            // ── DeclarativeNetRequest: apply extension declarative rules ──
            val initiatorDomain = try { android.net.Uri.parse(webViewManager.currentMainFrameUrl ?: "").host ?: "" } catch (_: Exception) { "" }
            val method = request.method ?: "GET"
            val dnrResult = DeclarativeNetRequestEngine.evaluate(reqUrlStr, resourceType.name, initiatorDomain, method)
            if (dnrResult != null) {
                when (dnrResult.action) {
                    DeclarativeNetRequestEngine.ActionType.BLOCK -> {
                        AppLogger.d("WebViewManager", "DNR blocked: $reqUrlStr")
                        return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
                    }
                    // REDIRECT is only logged; the request goes on through the remaining checks.
                    DeclarativeNetRequestEngine.ActionType.REDIRECT -> {
                        AppLogger.d("WebViewManager", "DNR redirect: $reqUrlStr -> ${dnrResult.redirectUrl}")
                        // Resource interception cannot redirect; continue with the checks below
                    }
                    // ALLOW also skips the localhost mapping, asset loading, tracker and ad
                    // blocking and the cross-origin fetch below.
                    DeclarativeNetRequestEngine.ActionType.ALLOW,
                    DeclarativeNetRequestEngine.ActionType.ALLOW_ALL_REQUESTS -> {
                        // Explicitly allowed — skip further interception below
                        return super.shouldInterceptRequest(view, request)
                    }
                    else -> {}
                }
            }
        }

        // Intercept Chrome extension resource loads mapped via virtual hosts
        // e.g. https://localhost/__ext__/{extId}/path — map to extension resource
        if (reqUrlStr.startsWith("https://localhost/__ext__/")) {
            val extPath = reqUrlStr.removePrefix("https://localhost/__ext__/")
            val extUrl = "chrome-extension://$extPath"
            return ExtensionResourceInterceptor.intercept(webViewManager.context, extUrl)
        }

        // 拦截本地文件请求: https://localhost/__local__/path/to/file
        val url = request.url?.toString() ?: ""
        if (url.startsWith("https://localhost/__local__/")) {
            // Whatever follows the prefix is used as the file path.
            val localPath = url.removePrefix("https://localhost/__local__/")
            AppLogger.d("WebViewManager", "Loading local resource: $localPath")
            try {
                val file = java.io.File(localPath)
                // Only files inside the app's files folder are served; any other path reads as not found
                val insideFolder = file.canonicalPath.startsWith(webViewManager.context.filesDir.canonicalPath + java.io.File.separator)
                if (insideFolder && file.exists() && file.isFile) {
                    val mimeType = webViewManager.getMimeType(localPath)
                    // Use FileInputStream to avoid loading the entire file into memory
                    val inputStream = java.io.FileInputStream(file)
                    return WebResourceResponse(mimeType, "UTF-8", inputStream)
                } else {
                    AppLogger.w("WebViewManager", "Local file not found: $localPath")
                }
            } catch (e: Exception) {
                AppLogger.e("WebViewManager", "Error loading local resource: $localPath", e)
            }
            // Every miss or failure under __local__ returns null, which lets WebView carry on with
            // its own load of the URL.
            return null
        }

        // 拦截 file:///android_asset/ 加密资源请求
        if (url.startsWith("file:///android_asset/")) {
            val assetPath = url.removePrefix("file:///android_asset/")
            // The manager's result is returned as it is, null included.
            return webViewManager.loadEncryptedAsset(assetPath)
        }

        // Strict mode is only logged for the main frame, but it controls all the blocking and
        // fetching below for every request.
        val strictMode = webViewManager.shouldBypassAggressiveNetworkHooks(request, url)
        if (strictMode && request.isForMainFrame) {
            AppLogger.d("WebViewManager", "Strict compatibility mode: bypass request interception for $url")
        }

        // Only scheme codes 1 and 2 from checkUrlScheme go through the network checks below
        val urlScheme = com.brimevo.core.perf.NativePerfEngine.checkUrlScheme(url)
        val isHttpOrWs = urlScheme == 1 || urlScheme == 2
        val isLocalHostUrl = url.startsWith("https://localhost/__local__/")
        // Third-party sub-resource detection, skipped in strict mode and for non-network or local URLs
        val isThirdParty = if (strictMode || !isHttpOrWs || isLocalHostUrl) {
            false
        } else {
            webViewManager.isThirdPartySubResourceRequest(request)
        }

        // Map tile requests skip shields tracker blocking and ad blocking
        val isMapTileRequest = if (isThirdParty) webViewManager.isMapTileRequest(url) else false

        val shields = shieldsOrNull

        // Shields 跟踪器阻止
        if (!strictMode && !config.disableShields && isThirdParty && !isMapTileRequest && shields != null && shields.isActive()) {
            if (shields.settings().trackerBlocking) {
                val trackerDatabase = shields.trackerDatabase
                // Match the host and its parent domains, then host/global path rules
                val trackerCategory: TrackerCategory? = run {
                    val uri = try {
                        Uri.parse(url)
                    } catch (e: Exception) {
                        return@run null
                    }
                    val host = uri.host?.lowercase(Locale.ROOT) ?: return@run null
                    var domain = host
                    while (true) {
                        val category = trackerDatabase.domainCategories[domain]
                        if (category != null) return@run category
                        if (!domain.contains('.')) break
                        domain = domain.substringAfter('.')
                    }
                    val path = uri.path?.lowercase(Locale.ROOT) ?: ""
                    if (path.isEmpty()) return@run null
                    domain = host
                    while (true) {
                        trackerDatabase.pathRulesByHost[domain]
                            ?.firstOrNull { path.startsWith(it.pathPrefix) }
                            ?.let { return@run it.category }
                        if (!domain.contains('.')) break
                        domain = domain.substringAfter('.')
                    }
                    trackerDatabase.globalPathRules.firstOrNull { path.startsWith(it.pathPrefix) }?.category
                }
                if (trackerCategory != null) {
                    val stats = shields.stats
                    // The per-page, per-category and total counters all go up before the snapshot
                    // is published.
                    stats.pageTrackersBlocked.incrementAndGet()
                    stats.pageTrackersByCategory.getOrPut(trackerCategory) { AtomicInteger(0) }.incrementAndGet()
                    stats.totalTrackersBlocked.incrementAndGet()
                    stats.publishSnapshot()
                    AppLogger.d("WebViewManager", "Tracker blocked [$trackerCategory]: $url")
                    return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
                }
            }
        }

        // ─── 广告拦截 (AdBlocker) ───
        if (!strictMode && isThirdParty && !isMapTileRequest && webViewManager.adBlocker.isEnabled()) {
            val resourceType = webViewManager.inferResourceType(request)
            // The page host comes from currentMainFrameUrl, as kept by the lifecycle handlers.
            val mainFrameHost = webViewManager.extractHostFromUrl(webViewManager.currentMainFrameUrl)

            if (webViewManager.adBlocker.shouldBlock(url, mainFrameHost, resourceType, isThirdParty)) {
                // 记录广告拦截统计
                if (shields != null) {
                    val stats = shields.stats
                    stats.pageAdsBlocked.incrementAndGet()
                    stats.totalAdsBlocked.incrementAndGet()
                    stats.publishSnapshot()
                }
                AppLogger.d("WebViewManager", "Ad blocked [$resourceType]: $url")
                // The empty body depends on the resource type, unlike the text/plain responses
                // used for other blocks.
                return webViewManager.adBlocker.createEmptyResponse(resourceType)
            }
        }

        if (!strictMode && config.enableCrossOriginIsolation && isHttpOrWs) {
            // Every request that gets this far, first-party ones included, is fetched by the
            // manager when cross-origin isolation is on.
            return webViewManager.fetchWithCrossOriginHeaders(request)
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets WebView load the request itself.
        if (request == null) return false

        val url = request.url?.toString() ?: return false
        val hasGesture = request.hasGesture()

        // 诊断日志：主框架导航请求（跟踪重定向链）
        if (request.isForMainFrame) {
            AppLogger.d("WebViewManager", "Main-frame navigation request: $url")
        }

        // ── Google OAuth 拦截 ──
        // 在系统浏览器中打开以完成认证。
        if (request.isForMainFrame && webViewManager.isGoogleOAuthUrl(url)) {
            AppLogger.d("WebViewManager", "Google OAuth detected — opening in system browser: $url")
            webViewManager.openInSystemBrowser(url)
            // Only main-frame navigations are diverted; returning true stops the load in the
            // WebView.
            return true  // 消费事件，不让 WebView 加载
        }

        // ── Insecure HTTP compatibility auto-upgrade ──
        // Skipped when the current page is http:// and the target is on the same host.
        val currentUrl = webViewManager.currentMainFrameUrl
        val sameHostHttpNavigation = currentUrl != null && currentUrl.startsWith("http://", ignoreCase = true) && run {
            val currentHost = runCatching { Uri.parse(currentUrl).host?.lowercase(Locale.ROOT) }.getOrNull()
            val targetHost = runCatching { Uri.parse(url).host?.lowercase(Locale.ROOT) }.getOrNull()
            currentHost != null && targetHost != null && currentHost == targetHost
        }
        if (request.isForMainFrame && !sameHostHttpNavigation) {
            val upgradedUrl = webViewManager.upgradeInsecureHttpUrl(url)
            if (upgradedUrl != null) {
                // Loading the upgraded URL and returning true replaces the original navigation.
                view?.loadUrl(upgradedUrl)
                AppLogger.d("WebViewManager", "Auto-upgraded insecure HTTP navigation: $url -> $upgradedUrl")
                return true
            }
        }

        // ── Shields HTTPS Upgrade (per-host) ──
        // Excluded hosts, private network addresses, .local/.localhost, pattern matches
        // and hosts whose upgrade already failed stay on HTTP.
        val shields = shieldsOrNull
        // This second, per-host upgrade runs only when the compatibility upgrade above did not
        // apply.
        if (request.isForMainFrame && !config.disableShields && shields != null && shields.isActive()
            && shields.settings().httpsUpgrade
        ) {
            val httpsUpgrader = shields.upgrader
            var upgradedUrl: String? = null
            if (url.startsWith("http://")) {
                val uri = try {
                    Uri.parse(url)
                } catch (e: Exception) {
                    null
                }
                val host = uri?.host?.lowercase(Locale.ROOT)
                if (host != null && host !in HttpsUpgrader.excludedHosts) {
                    val firstChar = host.firstOrNull()
                    // The first character is a quick filter, so only hosts starting with '1' or
                    // '2' are compared against the private prefixes.
                    val isPrivateNetwork = (firstChar == '1' || firstChar == '2') &&
                        HttpsUpgrader.privateNetworkPrefixes.any { host.startsWith(it) }
                    if (!isPrivateNetwork &&
                        !host.endsWith(".local") && !host.endsWith(".localhost") &&
                        !HttpsUpgrader.ipAddressPattern.matches(host) &&
                        host !in httpsUpgrader.failedHosts
                    ) {
                        upgradedUrl = url.replaceFirst("http://", "https://")
                        // The host is recorded so onReceivedSslError can spot a failed upgrade and
                        // fall back.
                        httpsUpgrader.upgradedHosts.add(host)
                        AppLogger.d("HttpsUpgrader", "HTTPS upgrade: $host")
                    }
                }
            }
            if (upgradedUrl != null) {
                val stats = shields.stats
                stats.pageHttpsUpgrades.incrementAndGet()
                stats.totalHttpsUpgrades.incrementAndGet()
                stats.publishSnapshot()
                view?.loadUrl(upgradedUrl)
                // Stats are updated and the HTTPS URL loaded; true cancels the HTTP navigation.
                return true
            }
        }

        // handleSpecialUrl receives the gesture flag, and a true result consumes the navigation.
        if (webViewManager.handleSpecialUrl(url, hasGesture)) {
            return true
        }

        // 外部链接处理
        if (config.openExternalLinks && webViewManager.isExternalUrl(url, view?.url)) {
            // External links are passed to the callback and never loaded in this view.
            callbacks.onExternalLink(url)
            return true
        }

        // Anything not handled above loads normally in the WebView.
        return false
    }
}
