package com.brimevo.core.extension

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChromeExtensionRunnableTest {
    @Test
    fun contentScriptRunsAfterTheChromeApisAndMessagesReachThePage() {
        val webView = WebView(RuntimeEnvironment.getApplication())

        ChromeExtensionRunnable(webView, "chrome.storage.local.set({a: 1});", 6).run()
        val injected = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(injected.indexOf("chrome.storage = chrome.storage ||") in 0 until injected.indexOf("chrome.storage.local.set({a: 1});"))

        ChromeExtensionRunnable(webView, """{"id":1,"message":"hi"}""", 1).run()
        assertEquals("window.__chromeExt && window.__chromeExt.dispatchMessage({\"id\":1,\"message\":\"hi\"});",
            shadowOf(webView).lastEvaluatedJavascript)
    }
}
