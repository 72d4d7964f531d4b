package app.console

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.platform.Screen
import app.ui6.PortManager
import com.brimevo.BrimeVoApplication
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.MainActivity
import com.brimevo.ui.webview.WebViewActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import mirror.DownloadMirror
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** From the start: a project app opened from the home list starts its local server and the WebView loads it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProjectServerAppTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var downloads: DownloadMirror
    private val pages = mutableListOf<org.robolectric.android.controller.ActivityController<WebViewActivity>>()

    @Before
    fun startMirror() {
        val root = File(context.cacheDir, "mirror")
        DownloadMirror.seed(root, listOf(WordPressDependencyManager.getDeviceAbi()))
        downloads = DownloadMirror(root).start()
    }

    /** Closes the opened pages as leaving them does on a phone: their project servers stop and free their ports. */
    @After
    fun closePagesAndStopMirror() {
        pages.forEach { it.pause().stop().destroy() }
        downloads.stop()
    }

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    @Test
    fun aPhpAppOpenedFromTheHomeListServesItsPages() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("+")
        Screen.click("PHP 项目")
        Screen.click("选择 PHP 项目")
        val dir = File(Environment.getExternalStorageDirectory(), "Projects/site")
        File(dir, "index.php").apply { parentFile!!.mkdirs() }
            .writeText("<html><h1>Hello</h1><?php echo 'Served ' . \"by PHP\"; ?><?= 'ok' ?></html>")
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode("primary:Projects/site"))
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))
        until { Screen.text().contains("label=\"应用名称\"") }
        Screen.type("应用名称", "Site")
        until { Screen.text().contains("value=\"Site\"") }
        Screen.click("保存")
        until { Screen.text().contains("Text \"Site\"") }
        Screen.click("Site")
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)

        val started = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().also { pages += it }.get()
        until { page.webView?.url?.startsWith("http://127.0.0.1:") == true }
        assertEquals("<html><h1>Hello</h1>Served by PHPok</html>", URL(page.webView!!.url).readText())
    }

    @Test
    fun aGatedProjectAppStartsItsServerOnlyOnceActivated() {
        val project = File(context.cacheDir, "gated").apply { mkdirs() }
        File(project, "index.php").writeText("<?= 'members only' ?>")
        php.PhpProjectManager(context).importProject("gated", project)
        val appId = runBlocking {
            WordPressDependencyManager.downloadAllDependencies(context)
            BrimeVoApplication.instance.webAppRepository.createWebApp(WebApp(
                name = "Gated", url = "", appType = AppType.PHP_APP, phpAppConfig = PhpAppConfig(projectId = "gated"),
                activationEnabled = true, activationCodes = listOf("VIP-2024"),
            ))
        }
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(context, WebViewActivity::class.java).putExtra("app_id", appId))
            .setup().also { pages += it }.get()
        until { Screen.text().contains(Strings.activationCode) }
        assertTrue(PortManager.getActivePorts().none { it.owner == "PhpAppRuntime" })
        Screen.type(Strings.activationCode, "NOPE")
        Screen.click(Strings.activate)
        until { Screen.text().contains(Strings.invalidActivationCode) }
        assertNull(page.webView)

        Screen.type(Strings.activationCode, "VIP-2024")
        Screen.click(Strings.activate)
        until { page.webView?.url?.startsWith("http://127.0.0.1:") == true }
        assertEquals("members only", URL(page.webView!!.url).readText())
    }
}
