package app.ui.compose3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.Screen
import app.task.SuspendAction
import app.ui.compose2.LanguageSwitchHandler
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.LanguageManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.i18n.StringsKt
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LanguageSwitchContentTest {
    @After
    fun resetLanguage() {
        Strings.currentLanguage.value = AppLanguage.CHINESE
    }

    @Test
    fun clickingALanguageSwitchesTheLabelsAndIsKept() {
        Strings.currentLanguage.value = AppLanguage.CHINESE
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = LanguageManager(activity)
        val switched = ArrayList<AppLanguage>()
        val handler = LanguageSwitchHandler { switched.add(it) }
        activity.setContent {
            StringsKt.InitializeLanguage(currentComposer, 0)
            val scope = rememberCoroutineScope()
            Text(Strings.actionCancel)
            for (language in AppLanguage.entries) {
                val onClick = { scope.launch(block = SuspendAction(manager, language, handler, null, 14)); Unit }
                LanguageSwitchContent(language, language == Strings.currentLanguage.value, onClick, false, 0)
                    .invoke(currentComposer, 0)
            }
        }

        Screen.click("English")
        repeat(200) {
            if (switched.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        Screen.settle()

        assertEquals(listOf(AppLanguage.ENGLISH), switched)
        assertEquals(AppLanguage.ENGLISH, Strings.currentLanguage.value)
        assertEquals(
            "Text \"Cancel\"\nRow [click]\n  Text \"简体中文\"\nRow [click]\n  Text \"English\"\n  Icon\n" +
                "Row [click]\n  Text \"العربية\"\n",
            Screen.text()
        )
        Strings.currentLanguage.value = AppLanguage.CHINESE
        LanguageManager(activity)
        assertEquals(AppLanguage.ENGLISH, Strings.currentLanguage.value)
    }
}
