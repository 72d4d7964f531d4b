package announce

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.Screen
import app.announcement.AnnouncementConfig
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AnnouncementTemplateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnnouncementDialogTest {
    @Test
    fun aShowOnceAnnouncementShowsItsLinkAndIsNotShownAgainOnceSeen() {
        val manager = AnnouncementManager(RuntimeEnvironment.getApplication())
        val announcement = Announcement(title = "新版上线", content = "欢迎体验", linkUrl = "https://news.example/1")
        val visible = mutableStateOf(runBlocking { manager.shouldShowAnnouncementForTrigger(7L, announcement, true) })
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            if (visible.value) {
                AnnouncementDialog(
                    AnnouncementConfig(announcement, AnnouncementTemplateType.MINIMAL_BAR, true, true),
                    { visible.value = false },
                    { opened += it },
                    { runBlocking { manager.markNeverShow(7L) }; visible.value = false },
                )
            }
        }
        assertTrue(Screen.text().contains("新版上线") && Screen.text().contains("欢迎体验"))

        Screen.click("去看看")
        Screen.click("知道了")

        assertEquals(listOf("https://news.example/1"), opened)
        assertFalse(Screen.text().contains("新版上线"))
        assertFalse(runBlocking { manager.shouldShowAnnouncementForTrigger(7L, announcement, true) })
    }
}
