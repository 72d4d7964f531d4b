package app.ui6

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MediaGestureCardTest {
    @Test
    fun togglingSwipeDismissReportsTheNewValueAndZoomRowHidesWhenNotShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val swipe = mutableStateOf(false)
        val zoomShown = mutableStateOf(true)
        activity.setContent {
            MediaGestureCard(zoomShown.value, Color.Red, swipe.value, { swipe.value = it }, true, {})
                .invoke(ColumnScope, currentComposer, 0)
        }
        println(Screen.text())

        Screen.click(Strings.mediaSwipeDismiss)
        assertTrue(swipe.value)
        assertTrue(Screen.text().contains(Strings.mediaDoubleTapZoom))

        zoomShown.value = false
        Screen.settle()
        assertFalse(Screen.text().contains(Strings.mediaDoubleTapZoom))
        assertEquals(1, Screen.text().lines().count { it.trim().startsWith("Switch") })
    }
}
