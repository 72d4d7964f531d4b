package com.brimevo.core.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebViewConfig
import errorpage.ErrorPageConfig
import errorpage.ErrorPageManager
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val callbacks = object : WebViewCallbacks {
        override fun onPageStarted(url: String?) { events += "started $url" }
        override fun onPageCommitVisible(url: String?) {}
        override fun onPageFinished(url: String?) { events += "finished $url" }
        override fun onUrlChanged(webView: WebView?, url: String?) {}
        override fun onError(errorCode: Int, description: String) { events += "error $errorCode $description" }
        override fun onSslError(error: String) {}
        override fun onRenderProcessGone(crashed: Boolean) {}
        override fun onExternalLink(url: String) { events += "external $url" }
        override fun onLongPress(webView: WebView, x: Float, y: Float) = false
    }

    private fun request(url: String, mainFrame: Boolean = false) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun setUp(config: WebViewConfig = WebViewConfig()): Pair<WebViewManager, WebView> {
        val manager = WebViewManager(context, AdBlocker())
        val webView = WebView(context)
        manager.configureWebView(webView, config, callbacks, emptyList(), emptyList<String>(), "", false)
        return manager to webView
    }

    @Test
    fun localProjectFilesAreServedAndMissingOnesAreNot() {
        val (_, webView) = setUp()
        val file = File(context.filesDir, "proj/app.js").apply { parentFile!!.mkdirs(); writeText("run()") }
        val client = shadowOf(webView).webViewClient
        val response = client.shouldInterceptRequest(webView, request("https://localhost/__local__/${file.absolutePath}"))!!
        assertEquals("application/javascript", response.mimeType)
        assertEquals("run()", response.data.bufferedReader().readText())
        assertEquals(null, client.shouldInterceptRequest(webView, request("https://localhost/__local__/nope/none.js")))
    }

    @Test
    fun aLocalPathOutsideTheFilesFolderIsNotServed() {
        val (_, webView) = setUp()
        val outside = File(context.filesDir.parentFile, "shared_prefs/app.xml").apply { parentFile!!.mkdirs(); writeText("<map/>") }
        assertEquals(null, shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request("https://localhost/__local__/${outside.absolutePath}")))
    }

    @Test
    fun failedMainFrameShowsTheErrorPageAndReportsIt() {
        val (manager, webView) = setUp()
        manager.errorPageManager = ErrorPageManager(ErrorPageConfig())
        val error = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request("https://gone.example/", mainFrame = true), error)
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("net::ERR_NAME_NOT_RESOLVED"))
        assertEquals("https://gone.example/", page.historyUrl)
        assertEquals(listOf("error -2 net::ERR_NAME_NOT_RESOLVED"), events)
    }

    @Test
    fun thirdPartyTrackerIsBlockedAndCounted() {
        val (manager, webView) = setUp()
        manager.currentMainFrameUrl = "https://news.example/today"
        val client = shadowOf(webView).webViewClient
        val blocked = client.shouldInterceptRequest(webView, request("https://stats.g.doubleclick.net/collect?id=1"))!!
        assertEquals(0, blocked.data.available())
        assertEquals(1, manager.shields.stats.state.value.pageTrackersBlocked)
    }

    @Test
    fun externalLinkGoesToTheHostWhenEnabled() {
        val (_, webView) = setUp(WebViewConfig(openExternalLinks = true))
        webView.loadUrl("https://news.example/")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://other.example/page", mainFrame = true))
        assertEquals(listOf("external https://other.example/page"), events)
    }

    @Test
    fun anIframesHttpNavigationLeavesThePageInPlace() {
        val (_, webView) = setUp()
        webView.loadUrl("https://news.example/")
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("http://video.example/embed")))
        assertEquals("https://news.example/", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun documentIdleScriptRunsHalfASecondAfterThePageFinishedOnlyIfThePageStayed() {
        val idle = UserScript(code = "idle()", runAt = ScriptRunTime.DOCUMENT_IDLE)
        val (_, webView) = setUp(WebViewConfig(injectScripts = listOf(idle)))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(webView)
        val client = shadowOf(webView).webViewClient
        webView.loadUrl("https://news.example/")
        client.onPageFinished(webView, "https://news.example/")
        assertFalse(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("idle()"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("idle()"))

        val (_, other) = setUp(WebViewConfig(injectScripts = listOf(idle)))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(other)
        other.loadUrl("https://news.example/")
        shadowOf(other).webViewClient.onPageFinished(other, "https://news.example/")
        other.loadUrl("https://news.example/next")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(shadowOf(other).lastEvaluatedJavascript.orEmpty().contains("idle()"))
    }

    @Test
    fun anIntentLinkOpensOnlyWhatABrowserMay() {
        val (manager, _) = setUp()
        assertTrue(manager.handleSpecialUrl("intent://scan/#Intent;scheme=zxing;component=com.example/.Scan;end", true))
        val started = shadowOf(context).nextStartedActivity
        assertEquals(null, started.component)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
