package navhost

import android.os.Looper
import androidx.compose.ui.platform.Screen
import com.brimevo.BrimeVoApplication
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The more tab (the first commit's More screen): its language and theme choices, from the start, kept after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MoreTabTest {
    @After
    fun resetLanguage() {
        Strings.currentLanguage.value = AppLanguage.CHINESE
    }

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    /** Finishes the activity and starts the app again, its in-memory language gone as after a new process. */
    private fun restart(activity: MainActivity) {
        activity.finish()
        Strings.currentLanguage.value = AppLanguage.CHINESE
        BrimeVoApplication.instance.onCreate()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun languageChosenInTheMoreTabShowsAfterARestart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", 1)
        Screen.click("语言设置")
        Screen.click("English")
        Screen.click("确认")
        until { Screen.text().contains("Text \"Home\"") }

        restart(activity)
        until { Screen.text().contains("Text \"Home\"") && !Screen.text().contains("首页") }
    }

    @Test
    fun themeSwitchedInTheMoreTabIsKeptAfterARestart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", 1)
        Screen.click("主题系统")
        until { Screen.text().contains("Icon \"Light\"") }
        Screen.click("深色主题")
        until { Screen.text().contains("Icon \"Dark\"") }

        restart(activity)
        Screen.click("更多", 1)
        Screen.click("主题系统")
        until { Screen.text().contains("Icon \"Dark\"") }
        assertTrue(Regex("Chip on \\[click]\\s+Text \"深色主题\"").containsMatchIn(Screen.text()))
    }
}
