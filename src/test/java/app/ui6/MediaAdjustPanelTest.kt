package app.ui6

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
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
class MediaAdjustPanelTest {
    private fun sliders(node: LayoutNode): List<LayoutNode> =
        (if (node.kind == "Slider") listOf(node) else emptyList()) + node.children.flatMap { sliders(it) }

    @Test
    fun slidersKeepTheirRangesAndResetIsLeftToTheCaller() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val brightness = mutableFloatStateOf(1f)
        val saturation = mutableFloatStateOf(1f)
        activity.setContent {
            with(ColumnScope) {
                MediaAdjustPanel(brightness.floatValue, { brightness.floatValue = it }, 1f, {},
                    saturation.floatValue, { saturation.floatValue = it }, Color.Blue,
                    { brightness.floatValue = 1f; saturation.floatValue = 1f })
            }
        }
        println(Screen.text())
        assertTrue(Screen.text().contains(Strings.mediaImageAdjust))

        val (bright, _, sat) = sliders(Screen.root())
        bright.onValueChange!!("0.1")
        sat.onValueChange!!("0.1")
        Screen.settle()
        assertEquals(0.5f, brightness.floatValue)
        assertEquals(0.1f, saturation.floatValue)
        assertTrue(Screen.text().contains("Text \"50%\""))

        val reset = generateSequence(listOf(Screen.root())) { l -> l.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.kind.contains("Button") }
        reset.clickHandler!!()
        Screen.settle()
        assertEquals(1f, brightness.floatValue)
    }
}
