package app.ui4

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.Screen
import app.navigation.UpdateCheckDialog
import cloud.CloudServer
import com.brimevo.util.UpdateChecker
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The About screen's update check and the check at start, against the local cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AboutScreenTest {
    companion object {
        private lateinit var server: CloudServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = CloudServer().start()
            server.publishAppRelease("2.0.0", 0, "https://downloads.example/app-2.0.0.apk", "新增主题商店")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Before @After
    fun forgetCachedAnswer() {
        UpdateChecker.cacheMime = null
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
    fun checkingFindsTheNewerReleaseAndLaterClosesTheDialog() {
        // From the start: the check at start's dialog is put off, then About from the More tab's menu row.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForText("发现新版本")
        Screen.click("稍后更新")
        Screen.click("更多", -1)
        Screen.click("关于")
        assertTrue(waitForText("版本 v1.9.5").contains("版本 v1.9.5"))

        Screen.click("检查更新")

        assertTrue(waitForText("发现新版本").contains("新增主题商店"))
        Screen.click("稍后更新")
        assertFalse(Screen.text().contains("发现新版本"))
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
        server.publishAppRelease("2.0.0", 0, "https://downloads.example/app-2.0.0.apk", "新增主题商店")
    }
}
