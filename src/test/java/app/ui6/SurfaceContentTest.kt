package app.ui6

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SurfaceContentTest {
    @Test
    fun clickingTheBackgroundButtonMakesItBusy() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val busy = mutableStateOf(false)
        activity.setContent { SurfaceContent({ busy.value = true }, busy.value)() }

        assertEquals(
            "Button [click]\n  Icon\n  Spacer\n  Text \"${Strings.selectBackground}\"\n",
            Screen.text()
        )

        Screen.click(Strings.selectBackground)

        assertTrue(busy.value)
        assertEquals(
            "Button disabled [click]\n  Progress\n  Spacer\n  Text \"${Strings.selectBackground}\"\n",
            Screen.text()
        )
    }
}
