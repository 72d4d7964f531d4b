package app.ui4

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.Screen
import app.navigation.UpdateCheckDialog
import cloud.CloudServer
import com.brimevo.util.UpdateChecker
import java.io.File
import kotlinx.coroutines.runBlocking
import mirror.DownloadMirror
import com.brimevo.core.i18n.Strings
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.brimevo.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.completeDownloads

/** The About screen's update check and setting and the check at start, against the local cloud stand-in and download mirror. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AboutScreenTest {
    companion object {
        private lateinit var server: CloudServer
        private lateinit var mirror: DownloadMirror
        private val apk = File.createTempFile("mirror", "").apply { delete(); mkdirs() }.resolve("app-2.0.0.apk")

        @BeforeClass @JvmStatic
        fun startServer() {
            server = CloudServer().start()
            apk.writeText("release 2.0.0")
            mirror = DownloadMirror(apk.parentFile).start()
            server.publishAppRelease("2.0.0", 0, "${mirror.baseUrl}/app-2.0.0.apk", "新增主题商店")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            mirror.stop()
            server.stop()
        }
    }

    /** Completes the queued download; the installer is then started with the downloaded file, which holds the release. */
    private fun downloadGoesToTheInstaller() {
        completeDownloads(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        Screen.settle()
        val installer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        val request = shadowOf(shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)).getRequest(installer.data!!.lastPathSegment!!.toLong()))
        assertEquals("release 2.0.0", File(request.destination.path!!).readText())
    }

    @Before @After
    fun forgetCachedAnswer() {
        UpdateChecker.cacheMime = null
    }

    /** From the start: the check at start's dialog is put off, then About from the More tab's menu row. */
    private fun openAbout() {
        waitForText("发现新版本")
        Screen.click("稍后更新")
        Screen.click("更多", -1)
        Screen.click("关于")
    }

    private fun waitForText(text: String): String {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            if (text in Screen.text()) return Screen.text()
            Thread.sleep(10)
        }
        return Screen.text()
    }

    @Test
    fun updateNowInTheDialogAtStartDownloadsTheReleaseForTheInstaller() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForText("发现新版本")
        Screen.click("立即更新")
        assertTrue(waitForText("下载中").contains("发现新版本"))
        downloadGoesToTheInstaller()
        assertFalse(waitForText("x").contains("发现新版本"))
    }

    @Test
    fun aboutsOpenSourceCardOpensTheRepositoryPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        openAbout()
        assertTrue(waitForText("开源仓库").contains("联系作者"))
        // The repository row (the last contact row) opens its page through its open button.
        Screen.click(Strings.openLink, 5)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://github.com/example-user/sample-app", page.dataString)
    }

    @Test
    fun autoCheckTurnedOffInAboutStaysOffAndTheNextStartChecksNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openAbout()
        waitForText("自动检查更新")
        Screen.toggle("自动检查更新")
        Screen.back()
        Screen.click("关于")
        assertTrue(waitForText("自动检查更新").lines().any { it.trim().startsWith("Switch off") })

        // Six hours on, a new start asks nothing: the check is off.
        activity.pause().stop().destroy()
        RuntimeEnvironment.getApplication().getSharedPreferences("app_update_prefs", 0).edit().putLong("last_auto_check_time", 0).apply()
        UpdateChecker.cacheMime = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(waitForText("发现新版本").contains("发现新版本"))
    }

    @Test
    fun checkingInAboutFindsTheNewerReleaseAndItsDownloadGoesToTheInstaller() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        openAbout()
        assertTrue(waitForText("版本 v1.9.5").contains("版本 v1.9.5"))

        Screen.click("检查更新")

        assertTrue(waitForText("发现新版本").contains("新增主题商店"))
        Screen.click("确定")
        assertTrue(waitForText("下载中").contains("下载中"))
        downloadGoesToTheInstaller()
    }

    @Test
    fun checkingInAboutWithThisVersionTheLatestSaysSo() {
        server.publishAppRelease("1.9.5", 0, "${mirror.baseUrl}/app-1.9.5.apk", "")
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            Screen.click("更多", -1)
            Screen.click("关于")
            waitForText("检查更新")
            Screen.click("检查更新")
            repeat(400) { if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
            assertFalse(Screen.text().contains("发现新版本"))
        } finally {
            server.publishAppRelease("2.0.0", 0, "${mirror.baseUrl}/app-2.0.0.apk", "新增主题商店")
        }
    }

    @Test
    fun checkAtStartShowsBothVersionsOnceAndLaterDismisses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { UpdateCheckDialog() }

        val shown = waitForText("发现新版本")
        assertTrue(shown.contains("v1.9.5") && shown.contains("v2.0.0") && shown.contains("新增主题商店"))
        Screen.click("稍后更新")
        assertFalse(waitForText("x").contains("发现新版本"))

        // Checked less than six hours ago: a new start asks nothing and shows nothing.
        UpdateChecker.cacheMime = null
        val again = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        again.setContent { UpdateCheckDialog() }
        Thread.sleep(200)
        assertFalse(waitForText("发现新版本").contains("发现新版本"))
    }

    @Test
    fun versionsCompareByTheirPartsAndAnAnswerIsKeptHalfAnHour() = runBlocking {
        server.publishAppRelease("v1.10.0", 0, "https://downloads.example/app-1.10.0.apk", "")
        assertTrue(UpdateChecker.checkUpdate("1.9.5", 0).getOrThrow().hasUpdate)
        // The cached release is compared again for another current version; the server is not asked.
        server.publishAppRelease("3.0.0", 0, "https://downloads.example/app-3.0.0.apk", "")
        val cached = UpdateChecker.checkUpdate("1.10.0", 0).getOrThrow()
        assertEquals("v1.10.0", cached.versionName)
        assertFalse(cached.hasUpdate)
        server.publishAppRelease("2.0.0", 0, "${mirror.baseUrl}/app-2.0.0.apk", "新增主题商店")
    }
}
