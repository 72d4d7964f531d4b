package app.ui6

import android.os.Looper
import androidx.compose.ui.platform.Screen
import com.brimevo.ui.MainActivity
import com.brimevo.ui.webview.WebViewActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** From the start: an app made with an activation code and a show-once announcement, opened twice. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditorGateAndAnnouncementTest {
    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    private fun open(home: MainActivity): WebViewActivity {
        Screen.click("Club")
        until { Screen.text().contains("Text \"运行\"") }
        Screen.click("运行")
        return Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun gateTakesOnlyTheAppsCodeAndTheAnnouncementShowsOnce() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        for ((label, text) in listOf("应用名称" to "Club", "网址" to "https://club.example")) {
            Screen.type(label, text)
            until { Screen.text().contains("value=\"$text\"") }
        }
        Screen.toggle("激活码验证")
        until { Screen.text().contains("Text \"添加激活码\"") }
        Screen.click("添加激活码")
        Screen.type("Activation code", "GOOD-1")
        until { Screen.text().contains("value=\"GOOD-1\"") }
        Screen.click("确认", -1)
        until { Screen.text().contains("Text \"GOOD-1\"") }
        Screen.toggle("弹窗公告")
        until { Screen.text().contains("label=\"公告标题\"") }
        Screen.type("公告标题", "Welcome")
        until { Screen.text().contains("value=\"Welcome\"") }
        Screen.click("保存")
        until { Screen.text().contains("Text \"Club\"") }

        val first = open(home)
        until { Screen.text().contains("label=\"激活码\"") }
        Screen.type("激活码", "WRONG")
        until { Screen.text().contains("value=\"WRONG\"") }
        Screen.click("激活")
        until { Screen.text().contains("激活码无效") }
        Screen.type("激活码", "GOOD-1")
        until { Screen.text().contains("value=\"GOOD-1\"") }
        Screen.click("激活")
        until { Screen.text().contains("Welcome") && !Screen.text().contains("label=\"激活码\"") }
        Screen.click("知道了")
        until { !Screen.text().contains("Welcome") }
        first.finish()

        open(home)
        until { Screen.text().contains("WebView") }
        assertFalse(Screen.text(), Screen.text().contains("Welcome") || Screen.text().contains("label=\"激活码\""))
    }
}
