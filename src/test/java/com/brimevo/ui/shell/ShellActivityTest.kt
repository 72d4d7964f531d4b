package com.brimevo.ui.shell

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import com.brimevo.core.forcedrun.ForcedRunConfig
import android.webkit.PermissionRequest
import androidx.compose.ui.platform.Screen
import apk.builder.ApkBuilder
import com.brimevo.core.i18n.Strings
import com.brimevo.core.shell.ShellModeManager
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.MainActivity
import java.io.File
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.core.wordpress.WordPressDependencyManager
import mirror.DownloadMirror
import java.net.URL
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.waitForScreen

/** A built APK started as a phone starts it: the shell reads its assets/app_config.json. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShellActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    /** Builds [app]'s APK (from this app's own, the template) and makes it this install's APK. */
    private fun install(app: WebApp, onProgress: (Int, String) -> Unit = { _, _ -> }) {
        val built = runBlocking { ApkBuilder(context).prepareApk(app, onProgress) } as ApkBuilder.OutputResult
        context.applicationInfo.sourceDir = built.file.absolutePath
    }

    /** Starts the installed APK as a phone does: MainActivity, which hands over to the shell. */
    private fun start(): ShellActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Robolectric.buildActivity(ShellActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun builtAppGateRefusesAWrongCodeAndOpensWithItsCode() {
        install(WebApp(name = "Club", url = "https://club.example/", activationEnabled = true, activationCodes = listOf("VIP-2024")))
        val activity = start()
        until { Screen.text().contains("TextField") }

        Screen.type(Strings.activationCode, "")
        Screen.click(Strings.activate)
        until { Screen.text().contains(Strings.pleaseEnterActivationCode) }
        Screen.type(Strings.activationCode, "NOPE")
        Screen.click(Strings.activate)
        until { Screen.text().contains(Strings.invalidActivationCode) }
        assertNull(activity.webView)

        Screen.type(Strings.activationCode, "VIP-2024")
        Screen.click(Strings.activate)
        until { activity.webView != null }
        assertEquals("https://club.example/", shadowOf(activity.webView).lastLoadedUrl)
    }

    /** The gate set in the create form reaches the built app (a fresh reader: this process read its own APK at start). */
    @Test
    fun createFormsActivationSwitchAndCodeReachTheBuiltApp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeWeb, -1)
        Screen.type(Strings.labelAppName, "Club")
        until { Screen.text().contains("value=\"Club\"") }
        Screen.type(Strings.labelUrl, "https://club.example/")
        until { Screen.text().contains("value=\"https://club.example/\"") }
        Screen.toggle(Strings.activationCodeVerify)
        until { Screen.text().contains("Text \"${Strings.addActivationCode}\"") }
        Screen.click(Strings.addActivationCode)
        Screen.type("Activation code", "VIP-2024")
        until { Screen.text().contains("value=\"VIP-2024\"") }
        Screen.click(Strings.confirm, -1)
        until { Screen.text().contains("Text \"VIP-2024\"") }
        Screen.click(Strings.save)
        val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        until { runBlocking { repository.getAllWebApps().first() }.isNotEmpty() }
        install(runBlocking { repository.getAllWebApps().first() }.single())

        val id = runBlocking { ShellModeManager(context).installApp(repository) }
        val installed = runBlocking { repository.getWebApp(id) }!!
        assertTrue(installed.activationEnabled)
        assertEquals(listOf("VIP-2024"), installed.activationCodes)
    }

    @Test
    fun builtAppShowsItsSplashAndPlaysItsMusicWithLyricsBeforeTheContent() {
        val splash = File(context.filesDir, "splash.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val track = File(context.filesDir, "song.mp3").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        install(WebApp(
            name = "Radio", url = "https://radio.example/",
            splashEnabled = true, splashConfig = SplashConfig(mediaPath = splash.absolutePath, duration = 60),
            bgmEnabled = true, bgmConfig = BgmConfig(playlist = listOf(BgmItem(name = "Song", path = track.absolutePath,
                lrcData = LrcData(listOf(LrcLine(0, "la la la"))))))
        ))
        val installedTrack = File(context.filesDir, "shell_assets/bgm_bgm_0")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(installedTrack.absolutePath), ShadowMediaPlayer.MediaInfo(30_000, 0))

        val activity = start()
        val installedSplash = File(context.filesDir, "shell_assets/splash_media").absolutePath
        until { Screen.text().contains(installedSplash) && Screen.text().contains("la la la") }
        assertNull("content waits for the splash", activity.webView)
        assertTrue(installedTrack.readBytes().contentEquals(track.readBytes()))

        Screen.click(Strings.skip)
        until { activity.webView != null }
        assertFalse(Screen.text().contains(installedSplash))
        assertEquals("https://radio.example/", shadowOf(activity.webView).lastLoadedUrl)
    }

    /** An HTML app built with its page, config and music encrypted: the built app decrypts them and serves the page. */
    @Test
    fun anEncryptedHtmlAppShowsItsPage() {
        val page = File(context.filesDir, "src/index.html").apply { parentFile!!.mkdirs(); writeText("<html><body><h1>Secret page</h1></body></html>") }
        val track = File(context.filesDir, "song.mp3").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val steps = mutableListOf<Pair<Int, String>>()
        install(WebApp(
            name = "Notes", url = "", appType = AppType.HTML,
            htmlConfig = HtmlConfig(projectId = "notes1", files = listOf(HtmlFile("index.html", page.absolutePath, HtmlFileType.HTML))),
            bgmEnabled = true, bgmConfig = BgmConfig(playlist = listOf(BgmItem(name = "Song", path = track.absolutePath))),
            apkExportConfig = ApkExportConfig(encryptionConfig = ApkEncryptionConfig.FULL),
        )) { percent, step -> steps += percent to step }
        assertTrue(steps.toString(), steps.containsAll(listOf(30 to "Encrypting and processing resources...", 70 to "Encrypting and processing resources...")))
        File(context.filesDir, "html_projects").deleteRecursively()
        ZipFile(context.applicationInfo.sourceDir).use { zip ->
            assertNull(zip.getEntry("assets/app_config.json"))
            assertNull(zip.getEntry("assets/bgm/bgm_0"))
            assertFalse(String(zip.getInputStream(zip.getEntry("assets/html/index.html.enc")).readBytes(), Charsets.ISO_8859_1).contains("Secret"))
        }

        val activity = start()
        until { activity.webView != null }
        val url = shadowOf(activity.webView).lastLoadedUrl
        assertTrue(url, url.endsWith("/index.html"))
        assertTrue(URL(url).readText().contains("<h1>Secret page</h1>"))
        assertTrue(File(context.filesDir, "shell_assets/bgm_bgm_0").readBytes().contentEquals(track.readBytes()))
    }

    /** A built PHP app: its files come out of its APK (php_app) and its PHP server serves them from the document root it was built with. */
    @Test
    fun aBuiltPhpAppServesItsPagesFromItsOwnFiles() {
        val mirror = File(context.cacheDir, "mirror").also { DownloadMirror.seed(it, listOf(WordPressDependencyManager.getDeviceAbi())) }
        val downloads = DownloadMirror(mirror).start()
        try {
            assertTrue(runBlocking { WordPressDependencyManager.downloadAllDependencies(context) })
            val project = File(context.cacheDir, "shop").apply { mkdirs() }
            File(project, "public/index.php").apply { parentFile!!.mkdirs() }.writeText("<?= 'Served ' . 'by PHP' ?>")
            php.PhpProjectManager(context).importProject("shop1", project)
            install(WebApp(name = "Shop", url = "", appType = AppType.PHP_APP, phpAppConfig = PhpAppConfig(projectId = "shop1", documentRoot = "public")))
            File(context.filesDir, "php_projects").deleteRecursively()

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val shell = Robolectric.buildActivity(ShellActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            val activity = shell.get()
            waitForScreen(tries = 500, pauseMs = 20) { activity.webView?.url?.startsWith("http://127.0.0.1:") == true }
            val url = activity.webView!!.url!!
            assertEquals("Served by PHP", URL(url).readText())
            // The shell is closed as a phone closes it, so nothing of its page runs on into later tests.
            shell.pause().stop().destroy()
            ProcessHandle.current().descendants().filter { it.info().commandLine().orElse("").contains(" -S 127.0.0.1:${URL(url).port}") }.forEach { it.destroy() }
        } finally {
            downloads.stop()
        }
    }

    /** A built Node.js app behind its gate: once activated, its files come out of its APK (nodejs_app) and its server runs on Node.js from them. */
    @Test
    fun aBuiltNodeAppRunsItsServerFromItsOwnFilesOnceActivated() {
        val mirror = File(context.cacheDir, "mirror").also { DownloadMirror.seed(it, listOf(WordPressDependencyManager.getDeviceAbi())) }
        val downloads = DownloadMirror(mirror).start()
        try {
            File(context.filesDir, "nodejs_projects/api1/server.js").apply { parentFile!!.mkdirs() }
                .writeText("const app = require('express')();\napp.get('/', (req, res) => res.send('Hello from the built app'));\napp.listen(process.env.PORT);")
            install(WebApp(
                name = "Api", url = "", appType = AppType.NODEJS_APP, activationEnabled = true, activationCodes = listOf("VIP-2024"),
                nodejsConfig = NodeJsConfig(projectId = "api1", entryFile = "server.js", buildMode = NodeJsBuildMode.API_BACKEND),
            ))
            File(context.filesDir, "nodejs_projects").deleteRecursively()

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val shell = Robolectric.buildActivity(ShellActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            val activity = shell.get()
            until { Screen.text().contains("TextField") }
            assertNull(activity.webView)
            assertFalse("nothing starts before the gate opens", File(context.filesDir, "nodejs_app_site").exists())
            Screen.type(Strings.activationCode, "VIP-2024")
            Screen.click(Strings.activate)
            waitForScreen(tries = 500, pauseMs = 20) { activity.webView?.url?.startsWith("http://127.0.0.1:") == true }
            val url = activity.webView!!.url!!
            assertEquals("Hello from the built app", URL(url).readText())
            val server = ProcessHandle.current().descendants().toList().single { it.info().commandLine().orElse("").contains("server.js") }
            // Closing the shell stops the app's server.
            shell.pause().stop().destroy()
            server.onExit().get(20, java.util.concurrent.TimeUnit.SECONDS)
        } finally {
            downloads.stop()
        }
    }

    @Test
    fun aForcedRunAppKeepsTheScreenOnAndClosesOnlyWithItsEmergencyPassword() {
        install(WebApp(name = "Kiosk", url = "https://kiosk.example/", forcedRunConfig = ForcedRunConfig(enabled = true, emergencyPassword = "let-me-out")))
        val activity = start()
        until { activity.webView != null }
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        activity.onBackPressedDispatcher.onBackPressed()
        until { Screen.text().contains(Strings.enterAdminPasswordToExit) }
        Screen.type(Strings.passwordLabel, "guess")
        Screen.click(Strings.confirmExit)
        until { Screen.text().contains(String.format(Strings.wrongPasswordAttemptsRemaining, 4)) }
        assertFalse(activity.isFinishing)
        Screen.type(Strings.passwordLabel, "let-me-out")
        Screen.click(Strings.confirmExit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun builtAppAsksForTheCameraAPageRequestsAndGrantsIt() {
        install(WebApp(name = "Meet", url = "https://meet.example/"))
        val activity = start()
        until { activity.webView != null }
        var granted: List<String>? = null
        val request = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://meet.example/")
            override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>) { granted = resources.toList() }
            override fun deny() { granted = emptyList() }
        }
        shadowOf(activity.webView).webChromeClient.onPermissionRequest(request)

        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertNull(granted)
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }
}
