package app.console

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.SplashConfig
import android.view.ViewGroup
import android.view.View
import android.view.SurfaceView
import android.os.Looper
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
import org.junit.Assert.assertFalse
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

    /**
     * From the home tab: a project of [kind] picked ([pick]) from the folder [name] with [files], its form set by [choose],
     * saved ([save]) under that name and run.
     */
    private fun openCreated(kind: String, pick: String, name: String, files: Map<String, String>, save: String = "保存", choose: () -> Unit = {}): Activity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click(kind, -1)
        Screen.click(pick)
        val dir = File(Environment.getExternalStorageDirectory(), "Projects/$name")
        files.forEach { (path, text) -> File(dir, path).apply { parentFile!!.mkdirs() }.writeText(text) }
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode("primary:Projects/$name"))
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))
        until { Screen.text().contains("label=\"应用名称\"") && Screen.text().contains("Text \"$save\"") }
        choose()
        Screen.type("应用名称", name)
        until { Screen.text().contains("value=\"$name\"") }
        Screen.click(save)
        until { Screen.text().contains("Text \"$name\"") }
        Screen.click(name)
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        return home
    }

    @Test
    fun aPhpAppOpenedFromTheHomeListServesItsPages() {
        val home = openCreated("PHP 项目", "选择 PHP 项目", "site", mapOf("index.php" to "<html><h1>Hello</h1><?php echo 'Served ' . \"by PHP\"; ?><?= 'ok' ?></html>"))

        val started = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup()
        until { page.get().webView?.url?.startsWith("http://127.0.0.1:") == true }
        assertEquals("<html><h1>Hello</h1>Served by PHPok</html>", URL(page.get().webView!!.url).readText())
        val server = ProcessHandle.current().descendants().toList().single { it.info().commandLine().orElse("").contains(" -S 127.0.0.1:${URL(page.get().webView!!.url).port}") }
        assertTrue(server.isAlive)
        // Closing the page stops its PHP server.
        page.pause().stop().destroy()
        server.onExit().get(20, java.util.concurrent.TimeUnit.SECONDS)
    }

    /**
     * From the home tab: the [kind] creator's sample [card], once its form shows all of [form], created with [save] and run
     * from the home list's card; the address its page shows.
     */
    private fun servedSample(kind: String, card: String, form: List<String>, save: String = "保存"): URL {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click(kind, -1)
        Screen.click(card)
        until { (form + "Text \"$save\"").all { it in Screen.text() } }
        Screen.click(save)
        until { "Text \"$save\"" !in Screen.text() && "Text \"$card\"" in Screen.text() }
        Screen.click(card)
        until { Screen.text().contains("Text \"${Strings.run}\"") }
        Screen.click(Strings.run)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { pages += it }.get()
        until { page.webView?.url?.startsWith("http://127.0.0.1:") == true }
        return URL(page.webView!!.url)
    }

    /** A PHP sample card fills the form as its folder tells (Slim: its public folder's index.php); saved and run, the page answers its words. */
    @Test
    fun aPhpSampleCardCreatesAnAppThatServesItsPage() {
        val url = servedSample("PHP 项目", "Slim 示例", listOf("检测到框架: slim", "文档根目录: public", "入口文件: index.php"))
        assertTrue(url.readText().contains("<h1>你好，这里是 Slim 示例</h1>"))
    }

    /** A Node.js app's server is a process the app started; closing its page ends it and frees its port. */
    @Test
    fun aNodeAppsServerStopsWhenItsPageCloses() {
        val home = openCreated(Strings.appTypeNodeJs, "选择项目文件夹", "api", mapOf(
            "package.json" to """{"name":"api","main":"server.js","dependencies":{"express":"^4.18.0"}}""",
            "server.js" to "const app = require('express')();\napp.get('/', (req, res) => res.send('Hello from Node'));\napp.listen(process.env.PORT);",
        ))

        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        until { page.get().webView?.url?.startsWith("http://127.0.0.1:") == true }
        val url = page.get().webView!!.url!!
        assertEquals("Hello from Node", URL(url).readText())
        val server = ProcessHandle.current().descendants().toList().single { it.info().commandLine().orElse("").contains("server.js") }
        page.pause().stop().destroy()
        server.onExit().get(20, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(PortManager.getActivePorts().none { it.owner == "NodeAppRuntime" })
        assertTrue(try { URL(url).readText(); false } catch (e: java.io.IOException) { true })
    }

    /** A Node.js sample card fills the form from the sample the app ships (Koa); saved and run, it answers the sample's words. */
    @Test
    fun aNodeSampleCardMakesAnAppThatServesTheSample() {
        assertEquals("你好，这里是 Koa 示例！", servedSample(Strings.appTypeNodeJs, "Koa 示例", listOf("框架: Koa")).readText())
    }

    /**
     * A Python app runs in the server mode its form chose: gunicorn serves the app file's `app` on the page's port, and
     * by default a Django project's WSGI module (the settings package's `wsgi`); in builtin mode a Django project's
     * runserver is given the page's address (without it Django takes 8000) and answers its routes there.
     */
    @Test
    fun aPythonAppRunsInTheServerModeItsFormChose() {
        /** The address the page shows for the Python project [name] with [files], scanned as [framework] and run in server [mode] (null: the scan's). */
        fun served(name: String, files: Map<String, String>, framework: String, mode: String?): URL {
            val home = openCreated(Strings.appTypePython, "选择 Python 项目", name, files, "创建") {
                until { Screen.text().contains("框架提示: $framework") }
                mode?.let { Screen.click(it) }
            }
            val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { pages += it }.get()
            until { page.webView?.url?.startsWith("http://127.0.0.1:") == true }
            return URL(page.webView!!.url)
        }
        val url = served("notes", mapOf(
            "app.py" to "from flask import Flask\napp = Flask(__name__)\n\n@app.route('/')\ndef index():\n    return 'Hello from Flask'\n",
        ), "flask", "gunicorn")
        assertEquals("Hello from Flask", url.readText())
        assertTrue(ProcessHandle.current().descendants().anyMatch { it.info().commandLine().orElse("").endsWith("-m gunicorn --bind 127.0.0.1:${url.port} app:app") })

        val django = mapOf(
            "manage.py" to "import os, sys\nos.environ.setdefault('DJANGO_SETTINGS_MODULE', 'mysite.settings')\nfrom django.core.management import execute_from_command_line\nexecute_from_command_line(sys.argv)\n",
            "mysite/settings.py" to "ROOT_URLCONF = 'mysite.urls'\n",
            "mysite/urls.py" to "from django.urls import path\nfrom . import views\n\nurlpatterns = [path('', views.home), path('about/', views.about)]\n",
            "mysite/views.py" to "from django.http import HttpResponse\n\ndef home(request):\n    return HttpResponse(\"Django home\")\n\ndef about(request):\n    return HttpResponse(\"About us\")\n",
            "mysite/wsgi.py" to "from django.core.wsgi import get_wsgi_application\napplication = get_wsgi_application()\n",
        )
        val site = served("mysite", django, "django", null)
        assertEquals("Django home" to "About us", site.readText() to URL(site, "/about/").readText())
        assertTrue(ProcessHandle.current().descendants().anyMatch { it.info().commandLine().orElse("").endsWith("--bind 127.0.0.1:${site.port} mysite.wsgi:application") })
        assertEquals("Django home", served("blog", django, "django", "builtin").readText())
    }

    /** The Python creator's sample card fills the form; created as it is, the Django sample runs in its default mode (gunicorn on its WSGI module). */
    @Test
    fun aPythonSampleCardCreatesAnAppThatAnswersOnItsPage() {
        val url = servedSample(Strings.appTypePython, "Django 示例", listOf("入口文件: manage.py"), "创建")
        assertEquals("你好，这是 Django 示例应用！", url.readText())
        assertTrue(ProcessHandle.current().descendants().anyMatch { it.info().commandLine().orElse("").endsWith("--bind 127.0.0.1:${url.port} mysite.wsgi:application") })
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

    /** A project app's video splash plays on its surface over the page; the clip's end closes it before the countdown does. */
    @Test
    fun aProjectAppsVideoSplashClosesAtTheClipsEnd() {
        val project = File(context.cacheDir, "intro").apply { mkdirs() }
        File(project, "index.php").writeText("<?= 'welcome' ?>")
        php.PhpProjectManager(context).importProject("intro", project)
        val video = File(context.filesDir, "intro.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.absolutePath), ShadowMediaPlayer.MediaInfo(2_000, 0))
        val appId = runBlocking {
            BrimeVoApplication.instance.webAppRepository.createWebApp(WebApp(
                name = "Intro", url = "", appType = AppType.PHP_APP, phpAppConfig = PhpAppConfig(projectId = "intro"),
                splashEnabled = true, splashConfig = SplashConfig(type = SplashType.VIDEO, mediaPath = video.absolutePath, duration = 60, clickToSkip = false),
            ))
        }
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(context, WebViewActivity::class.java).putExtra("app_id", appId))
            .setup().also { pages += it }.get()
        until { surfaceIn(page.window.decorView) != null }
        assertTrue(Screen.text().contains("Text \"60\""))
        val surface = surfaceIn(page.window.decorView)!!
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        until { surfaceIn(page.window.decorView) == null }
        assertFalse("closed by the clip, not the countdown", Regex("Text \"\\d+\"").containsMatchIn(Screen.text()))
    }

    private fun surfaceIn(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surfaceIn(view.getChildAt(it)) }
        else -> null
    }
}
