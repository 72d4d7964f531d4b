package com.brimevo.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.Screen
import apk.builder.ApkBuilder
import com.brimevo.data.model.WebApp
import com.brimevo.ui.shell.ShellActivity
import com.brimevo.ui.webview.WebViewActivity
import com.brimevo.data.model.AppHardeningConfig
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.forgetFileProviderRoots
import testing.waitForScreen

/** The start: the tab host with the routes joined to it, and a built APK starting as its app. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    /** Makes a one-entry template APK the app's own APK (what ApkBuilder copies). */
    private fun useTemplateApk() {
        val template = File(context.cacheDir, "template.apk")
        ZipOutputStream(template.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.closeEntry()
        }
        context.applicationInfo.sourceDir = template.absolutePath
    }

    /** Creates a web app from the home tab's create menu (with the APK export card's [allowedDomains]) and waits for its card. */
    private fun createWebApp(name: String, url: String, allowedDomains: String = "") {
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        Screen.type("应用名称", name)
        until { Screen.text().contains("value=\"$name\"") }
        Screen.type("网址", url)
        until { Screen.text().contains("value=\"$url\"") }
        if (allowedDomains.isNotEmpty()) Screen.type("允许的域名", allowedDomains)
        Screen.click("保存")
        until { Screen.text().contains("Text \"$url\"") }
    }

    @Before
    @After
    fun forgetRoots() = forgetFileProviderRoots()

    @Test
    fun aWebAppCreatedFromTheHomeTabShowsThereOpensFromItsPreviewAndCountsItsTime() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        createWebApp("Example", "https://example.com")

        // A card's tap opens the app's preview page (preview/{appId}), whose run button opens the app.
        Screen.click("Example")
        until { Screen.text().contains("Text \"运行\"") }
        val stats = org.koin.java.KoinJavaComponent.get<com.brimevo.core.stats.AppStatsRepository>(com.brimevo.core.stats.AppStatsRepository::class.java)
        val launches = stats.getOverallStats().totalLaunchCount
        Screen.click("运行")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // The launch counts (the home card's usage count), and the time the app is in front shows in the statistics.
        assertEquals(launches + 1, stats.getOverallStats().totalLaunchCount)
        val run = Robolectric.buildActivity(WebViewActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        run.pause().stop().destroy()
        Screen.click("更多", -1)
        Screen.click("统计")
        until { Screen.text().contains("Text \"7s\"") }
    }

    @Test
    fun backFromARouteReturnsToTheTabThatOpenedIt() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("更多", -1)
        Screen.click("统计")
        // An update found at start (a newer release another test published) puts its dialog over the route: close it.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            if (Screen.text().contains("稍后更新")) Screen.click("稍后更新")
            Thread.sleep(20)
        }
        Screen.back()
        until { Regex("NavigationBarItem on \\[click]\\s+Icon\\s+Text \"更多\"").containsMatchIn(Screen.text()) }
    }

    @Test
    fun aBuiltApkStartsAsItsApp() {
        useTemplateApk()
        val built = runBlocking { ApkBuilder(context).prepareApk(WebApp(name = "Club", url = "https://club.example/")) { _, _ -> } }
        context.applicationInfo.sourceDir = (built as ApkBuilder.OutputResult).file.absolutePath

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(ShellActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHomeCardMenuBuildsTheAppsApkAndSharesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        useTemplateApk()
        createWebApp("Shared", "https://shared.example")

        Screen.click("更多", 1)
        Screen.click("分享 APK")
        var chooser: Intent? = null
        until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            chooser = shadowOf(activity).nextStartedActivity
            chooser != null
        }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(File(ApkBuilder(context).builtApksDir, "Shared.apk").isFile)
        assertEquals("Shared.apk", uri.lastPathSegment)
    }

    @Test
    fun theHomeCardBuildDialogBuildsTheApkWithItsChosenOptions() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        useTemplateApk()
        createWebApp("Built", "https://built.example", "built.example, cdn.example")

        Screen.click("更多", 1)
        Screen.click("一键构建 APK")
        // The first commit's hardening: the basic preset turns it on; each row's panel sets the row's own options.
        Screen.click("基础")
        until { Screen.text().contains("防逆向") }
        mapOf("防逆向" to listOf("调试器检测", "移除调试钩子"), "环境检测" to listOf("Root 检测", "模拟器检测"), "防篡改" to listOf("启用背景图片"),
            "RASP 运行时保护" to listOf("启用调试检测"), "威胁响应" to listOf("启用蜜罐")).forEach { (row, options) ->
            Screen.toggle(row)
            options.forEach(Screen::toggle)
        }
        Screen.click("WARN")
        Screen.click("开始构建")
        until { Screen.text().contains("导出成功") }
        val apk = File(ApkBuilder(context).builtApksDir, "Built.apk")
        val config = ZipFile(apk).use { zip -> zip.getInputStream(zip.getEntry("assets/app_config.json")).reader().readText() }
        assertTrue(config, Regex("\"engineType\":\\s*\"SYSTEM_WEBVIEW\"").containsMatchIn(config))
        val export = com.google.gson.Gson().fromJson(config, com.brimevo.core.shell.ShellConfig::class.java).app!!.apkExportConfig!!
        assertEquals(AppHardeningConfig(enabled = true, debuggerDetection = true, removeDebuggerHooks = true, enableRootDetection = true,
            emulatorDetection = true, enableBackgroundImage = true, enableHoneypot = true, threatResponse = AppHardeningConfig.ThreatResponse.WARN),
            export.hardeningConfig)
        assertEquals(listOf("built.example", "cdn.example"), export.allowedDomains)
    }
}
