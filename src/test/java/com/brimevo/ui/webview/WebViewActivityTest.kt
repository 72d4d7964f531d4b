package com.brimevo.ui.webview

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.Screen
import com.brimevo.BrimeVoApplication
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import testing.waitForScreen

/** A web app opened from the start's home list: WebViewActivity with the app's id. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WebViewActivityTest {

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Opens [app] from the start: its home card, then the preview's run button; starts the activity it asked for. */
    private fun open(app: WebApp): WebViewActivity {
        runBlocking { BrimeVoApplication.instance.webAppRepository.createWebApp(app) }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { Screen.text().contains("Card [click]") && Screen.text().contains("Text \"${app.name}\"") }
        Screen.click(app.name)
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun webAppLoadsItsUrlWithItsAdRulesAndShowsConsoleAndLongPressMenu() {
        val activity = open(WebApp(name = "Shop", url = "shop.example/index.html", adBlockEnabled = true, adBlockRules = listOf("ads.example")))
        until { activity.webView != null }
        val webView = activity.webView!!
        val shadow = shadowOf(webView)
        assertEquals("https://shop.example/index.html", shadow.lastLoadedUrl)

        // The navigation bar's home reopens the app's page after another was loaded.
        webView.loadUrl("https://shop.example/cart.html")
        Screen.click(Strings.cdHome)
        assertEquals("https://shop.example/index.html", shadow.lastLoadedUrl)

        val client = shadow.webViewClient
        client.onPageStarted(webView, shadow.lastLoadedUrl, null)
        assertNotNull("ad host blocked", client.shouldInterceptRequest(webView, request("https://ads.example/banner.js")))
        assertNull("other host passes", client.shouldInterceptRequest(webView, request("https://cdn.other.example/app.js")))

        shadow.webChromeClient.onConsoleMessage(ConsoleMessage("cart ready", "index.html", 7, ConsoleMessage.MessageLevel.LOG))
        shadow.webChromeClient.onConsoleMessage(ConsoleMessage("cart failed", "index.html", 9, ConsoleMessage.MessageLevel.ERROR))
        // The top bar's console button counts the page's errors before the console is opened.
        until { Screen.text().contains("Badge") }
        assertTrue(Screen.text(), Screen.text().substringAfter("Badge").lines()[1].trim() == "Text \"1\"")
        Screen.click(Strings.console)
        assertTrue(Screen.text(), Screen.text().contains("[LOG] cart ready (index.html:7)"))
        // The console header: one error badge; copy puts every line on the clipboard; clear empties the list.
        assertTrue(Screen.text(), Screen.text().contains("Badge"))
        Screen.click(Strings.copy)
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("[LOG] cart ready") && clip.contains("[ERROR] cart failed"))
        Screen.click(Strings.clear)
        until { !Screen.text().contains("cart ready") }

        shadow.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "https://shop.example/cat.png"))
        assertTrue("long press handled", shadow.onLongClickListener.onLongClick(webView))
        until { Screen.text().contains("https://shop.example/cat.png") && Screen.text().contains("保存图片") }
    }
}
