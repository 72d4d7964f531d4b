package app.ui4

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AboutContactCardTest {
    @Test
    fun contactRowCopiesItsNumber() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", -1)
        Screen.click(Strings.about)
        assertTrue(Screen.text().contains(Strings.qqGroupLabel) && Screen.text().contains(Strings.exchangeLearningUpdates))
        Screen.click(Strings.copy)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("100000000", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
