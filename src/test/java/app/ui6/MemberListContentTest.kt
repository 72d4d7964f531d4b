package app.ui6

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import app.community2.TeamItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MemberListContentTest {
    @Test
    fun compiledFormColumnShowsNameAndMemberCount() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val team = TeamItem(7, "Alpha", null, "ann", 1, 5, 0, true, null)
        activity.setContent { MemberListContent(team, 0).invoke(currentComposer, 0) }

        assertEquals("Column\n  Text \"Alpha\"\n  Text \"5 成员\"\n", Screen.text())
    }
}
