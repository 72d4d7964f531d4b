package com.brimevo.ui

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.Screen
import apk.builder.ApkBuilder
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.shell.ShellActivity
import com.brimevo.ui.webview.WebViewActivity
import java.io.File
import java.util.WeakHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCookieManager
import shields.ShieldsManager
import testing.waitForScreen

/** What the browser settings do in a web app run from its card (MainActivity, preview, run). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BrowserRuntimeFromStartTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Starts the app, stores [app] through the repository, runs it from its card and gives the page's WebView, started on its URL. */
    private fun run(app: WebApp): WebView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).createWebApp(app) }
        until { Screen.text().contains("Text \"${app.name}\"") }
        Screen.click(app.name)
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        val started = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        until { page.webView != null }
        val webView = page.webView!!
        assertEquals(app.url, shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.onPageStarted(webView, app.url, null)
        return webView
    }

    @Test
    fun aWebAppWithBlockingOnBlocksTheSavedHostsRules() {
        File(context.filesDir, "adblock_hosts.txt").writeText("ads.example.com")
        val webView = run(WebApp(name = "News", url = "https://news.example/", adBlockEnabled = true, adBlockRules = listOf("||track.example.org^")))
        val client = shadowOf(webView).webViewClient
        assertEquals(0, client.shouldInterceptRequest(webView, request("https://cdn.ads.example.com/a.js"))!!.data.available())
        assertEquals(0, client.shouldInterceptRequest(webView, request("https://track.example.org/p.gif"))!!.data.available())
        assertNull(client.shouldInterceptRequest(webView, request("https://images.example.net/p.png")))
    }

    @Test
    fun anAppsChosenEnabledModulesRunInThePageAndNoneWithItsModuleSwitchOff() {
        val manager = ExtensionManager.getInstance(context)
        val modules = listOf(
            ExtensionModule(name = "On", content = "window.moduleOn = 1;", runTime = ModuleRunTime.DOCUMENT_START),
            ExtensionModule(name = "Off", content = "window.moduleOff = 1;", runTime = ModuleRunTime.DOCUMENT_START, enabled = false),
        )
        runBlocking { modules.forEach { manager.addModule(it) } }
        val code = shadowOf(run(WebApp(name = "Shop", url = "https://shop.example/", extensionModuleIds = modules.map { it.id }))).lastEvaluatedJavascript
        assertTrue(code, code.contains("window.moduleOn = 1;"))
        assertFalse(code.contains("window.moduleOff"))
        // An app whose 扩展模块 switch is off saves no module ids: its page gets none.
        val plain = shadowOf(run(WebApp(name = "Blog", url = "https://blog.example/"))).lastEvaluatedJavascript
        assertFalse(plain, plain.contains("window.moduleOn"))
    }

    @Test
    fun aBuiltAppCarriesItsEnabledModules() {
        val manager = ExtensionManager.getInstance(context)
        val modules = listOf(
            ExtensionModule(name = "On", content = "window.builtOn = 1;", runTime = ModuleRunTime.DOCUMENT_START),
            ExtensionModule(name = "Off", content = "window.builtOff = 1;", runTime = ModuleRunTime.DOCUMENT_START, enabled = false),
        )
        runBlocking { modules.forEach { manager.addModule(it) } }
        val template = File(context.cacheDir, "template.apk")
        ZipOutputStream(template.outputStream()).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.closeEntry() }
        context.applicationInfo.sourceDir = template.absolutePath
        val app = WebApp(name = "Club", url = "https://club.example/", extensionModuleIds = modules.map { it.id })
        val built = runBlocking { ApkBuilder(context).prepareApk(app) { _, _ -> } } as ApkBuilder.OutputResult
        context.applicationInfo.sourceDir = built.file.absolutePath
        // The phone it is installed on has none of the builder's modules.
        runBlocking { modules.forEach { manager.deleteModule(it.id) } }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shell = Robolectric.buildActivity(ShellActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        until { shell.webView != null }
        val webView = shell.webView!!
        shadowOf(webView).webViewClient.onPageStarted(webView, app.url, null)
        val code = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(code, code.contains("window.builtOn = 1;"))
        assertFalse(code.contains("window.builtOff"))
    }

    /** Robolectric's cookie manager keeps no third-party choice: this one keeps it per WebView. */
    class KeptCookies : RoboCookieManager() {
        private val thirdParty = WeakHashMap<WebView, Boolean>()
        override fun setAcceptThirdPartyCookies(webview: WebView, accept: Boolean) { thirdParty[webview] = accept }
        override fun acceptThirdPartyCookies(webview: WebView) = thirdParty.getValue(webview)
    }

    @Test
    fun theChosenCookiePolicyGpcCookiePopupsAndReaderModeReachThePage() {
        ShadowCookieManager::class.java.getDeclaredField("cookieManager").apply { isAccessible = true }.set(null, KeptCookies())
        val shields = ShieldsManager.getInstance(context)
        shields.updateSettings(context, shields.settings().copy(
            thirdPartyCookiePolicy = privacy.ThirdPartyCookiePolicy.BLOCK_ALL, cookiePopupBlocking = false, readerMode = true,
        ))
        val webView = run(WebApp(name = "Mail", url = "https://mail.example/"))
        assertFalse(CookieManager.getInstance().acceptThirdPartyCookies(webView))
        val code = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(code, code.contains("globalPrivacyControl") && code.contains("document.body.replaceChildren(a)"))
        assertFalse(code, code.contains("[id*=cookie i]"))
        // The switches turned the other way: the next page hides cookie pop-ups and is shown whole.
        shields.updateSettings(context, shields.settings().copy(cookiePopupBlocking = true, readerMode = false))
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://mail.example/inbox", null)
        val next = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(next, next.contains("body [id*=cookie i],body [class*=cookie i]") && !next.contains("replaceChildren"))
    }
}
