package app.functional

import android.os.Looper
import androidx.compose.ui.platform.Screen
import cloud.CloudServer
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import com.brimevo.util.UpdateChecker
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainActivity's root content (ContentLambda variant 1): the app's navigation under the update check's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RootContentTest {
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
            UpdateChecker.cacheMime = null
        }
    }

    private fun waitFor(condition: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            if (condition(Screen.text())) return Screen.text()
            Thread.sleep(10)
        }
        throw AssertionError("timed out; screen:\n" + Screen.text())
    }

    @Test
    fun startShowsTheTabHostAndTheUpdateDialogOverIt() {
        UpdateChecker.cacheMime = null
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val shown = waitFor { "发现新版本" in it }
        assertTrue(shown.contains(Strings.tabHome) && shown.contains(Strings.tabStore) && shown.contains(Strings.tabMore))
        assertTrue(shown.contains("v2.0.0"))

        Screen.click("稍后更新")
        val after = waitFor { "发现新版本" !in it }
        assertTrue(after.contains(Strings.tabHome))
        Screen.click(Strings.tabMore)
        assertFalse(waitFor { Strings.tabMore in it }.contains("发现新版本"))
    }
}
