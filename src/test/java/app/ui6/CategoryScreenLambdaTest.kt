package app.ui6

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CategoryScreenLambdaTest {
    private val items = listOf("web" to "网页", "game" to "游戏")

    @Test
    fun clickingAChipSelectsItsCategory() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val selected = mutableStateOf("web")
        activity.setContent { CategoryScreenLambda(items, selected, 0).invoke(Unit, currentComposer, 0) }

        Screen.click("游戏")

        assertEquals("game", selected.value)
        assertEquals("Chip off [click]\n  Text \"网页\"\nChip on [click]\n  Text \"游戏\"\n", Screen.text())
    }

    @Test
    fun rememberedSelectionKeepsUntilItsGroupKeyChanges() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val page = mutableStateOf(1)
        val tick = mutableStateOf(0)
        activity.setContent {
            tick.value
            key(page.value) {
                val selected = remember { mutableStateOf("web") }
                CategoryScreenLambda(items, selected, 0).invoke(Unit, currentComposer, 0)
            }
        }

        Screen.click("游戏")
        tick.value = 1
        Screen.settle()
        assertEquals("Chip off [click]\n  Text \"网页\"\nChip on [click]\n  Text \"游戏\"\n", Screen.text())

        page.value = 2
        Screen.settle()
        assertEquals("Chip on [click]\n  Text \"网页\"\nChip off [click]\n  Text \"游戏\"\n", Screen.text())
    }
}
