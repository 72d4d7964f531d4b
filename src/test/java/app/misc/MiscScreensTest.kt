package app.misc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import kotlinx.coroutines.runBlocking
import android.webkit.WebResourceRequest
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.time.Duration
import java.net.InetSocketAddress
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MiscScreensTest {
    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 10, condition = condition)

    @Test
    fun importedHostsAndAHandRuleBlockTheirHostsInARunningAppOnceBlockingIsOn() {
        // From the start: the more tab's ad-blocking entry opens the `hosts_adblock` route, the ad-block settings.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hosts = File(activity.cacheDir, "my-hosts.txt").apply { writeText("# my list\n0.0.0.0 ads.example.com\n127.0.0.1 localhost\n") }
        Screen.click("更多", -1)
        Screen.click(Strings.adBlocking)
        Screen.click(Strings.hostsBlockFeature)
        Screen.click(Strings.importFromFile)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(hosts)))
        waitFor { Screen.text().contains(String.format(Strings.hostsRulesCount, 1)) }

        Screen.click(Strings.rules)
        Screen.click(Strings.addNewRule)
        Screen.type(Strings.adBlockRuleHint, "||track.example.org^")
        Screen.click(Strings.confirm)
        waitFor { Screen.text().contains("Text \"||track.example.org^\"") }
        Screen.toggle(Strings.adBlocking)

        // A web app run from its card (blocking not set for the app itself) blocks both.
        Screen.back()
        val app = WebApp(name = "Feed", url = "https://feed.example/")
        val page = runFromCard(activity, app)
        val webView = page.webView!!
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, app.url, null)
        assertEquals(0, client.shouldInterceptRequest(webView, request("https://cdn.ads.example.com/a.js"))!!.data.available())
        assertEquals(0, client.shouldInterceptRequest(webView, request("https://track.example.org/p.gif"))!!.data.available())
        assertNull(client.shouldInterceptRequest(webView, request("https://images.example.net/p.png")))

        // Blocking switched off, an app with its own rules run: the screen still shows the hand rule, and its next save keeps it and the switch off.
        page.finish()
        Screen.click("更多", -1)
        Screen.click(Strings.adBlocking)
        Screen.toggle(Strings.adBlocking)
        Screen.back()
        runFromCard(activity, WebApp(name = "AdTest", url = "https://adtest.example/", adBlockEnabled = true, adBlockRules = listOf("||app-rule.example.org^"))).finish()
        Screen.click("更多", -1)
        Screen.click(Strings.adBlocking)
        assertTrue(Screen.text().contains("Text \"||track.example.org^\"") && !Screen.text().contains("app-rule"))
        Screen.click(Strings.addNewRule)
        Screen.type(Strings.adBlockRuleHint, "||second.example.org^")
        Screen.click(Strings.confirm)
        waitFor { Screen.text().contains("Text \"||second.example.org^\"") }

        // After a restart the hosts rules, the hand rules and the switch (off) are read back.
        val afterRestart = AdBlocker()
        runBlocking { afterRestart.loadHostsRules(activity) }
        assertFalse(afterRestart.isEnabled())
        afterRestart.setEnabled(true)
        assertTrue(afterRestart.shouldBlock("https://ads.example.com/", null, AdBlocker.ResourceType.IMAGE, true))
        assertTrue(afterRestart.shouldBlock("https://track.example.org/", null, AdBlocker.ResourceType.IMAGE, true))
    }

    /** Stores [app], runs it from its card on the home tab and gives its page. */
    private fun runFromCard(activity: Activity, app: WebApp): WebViewActivity {
        Screen.click("首页", -1)
        runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).createWebApp(app) }
        waitFor { Screen.text().contains("Text \"${app.name}\"") }
        Screen.click(app.name)
        waitFor { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { page.webView != null }
        return page
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun hostsListFromAUrlIsImportedAndAFailingUrlIsReported() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/list.txt") { exchange ->
                val body = "||tracker.example.net^\n||ads.example.org^\n".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { MiscScreens.MiscScreen({}, currentComposer, 0) }
            Screen.click(Strings.hostsBlockFeature)
            val base = "http://127.0.0.1:${server.address.port}"

            Screen.click(Strings.importFromUrl)
            Screen.type("https://", "$base/missing.txt")
            Screen.click(Strings.downloadAndImport)
            waitFor { Screen.text().contains("${Strings.importHostsFailed}: HTTP 404") }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            waitFor { !Screen.text().contains(Strings.importHostsFailed) }

            Screen.click(Strings.importFromUrl)
            assertTrue(Screen.text().contains("$base/missing.txt"))
            Screen.type("https://", "$base/list.txt")
            Screen.click(Strings.downloadAndImport)
            waitFor { Screen.text().contains(String.format(Strings.hostsRulesCount, 2)) && Screen.text().contains("1 ${Strings.enabledSources}") }
            val saved = AdBlocker()
            runBlocking { saved.loadHostsRules(activity) }
            saved.setEnabled(true)
            assertTrue(saved.shouldBlock("https://tracker.example.net/p.gif", null, AdBlocker.ResourceType.IMAGE, true))
        } finally {
            server.stop(0)
        }
    }
}
