package app.ui6

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CountLabelTest {
    @Test
    fun compiledFormLabelShowsTheEntryCount() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vars = mapOf("PORT" to "8080", "HOST" to "0.0.0.0", "DEBUG" to "1")
        activity.setContent { CountLabel(vars, 0xFF000000L, 0).invoke(currentComposer, 0) }

        assertEquals("Text \"3\"\n", Screen.text())
    }
}
