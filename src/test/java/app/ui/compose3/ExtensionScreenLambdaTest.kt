package app.ui.compose3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.Screen
import app.ui.screen.ItemKeyFactory
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModulePreset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExtensionScreenLambdaTest {
    private val modules = listOf(ExtensionModule(id = "dark", name = "Dark mode"), ExtensionModule(id = "ads", name = "Ad filter"))

    /** The module chips as the route table's kind 12 lays them out, over the selection handler (kind 1). */
    private fun showModules(selected: androidx.compose.runtime.MutableState<Set<String>>) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val set = selected.value
            @Suppress("UNCHECKED_CAST")
            val handler = UiEventHandler(1, { ids: Any? -> selected.value = ids as Set<String> }, set)
            LazyColumn {
                items(modules.size, ItemKeyFactory(modules, 20), ItemKeyFactory(modules, 21),
                    i1.c_2(ExtensionScreenLambda(modules, set, handler, 5), true, -632812321))
            }
        }
    }

    @Test
    fun selectingAModuleChipTogglesItInTheSelection() {
        val selected = mutableStateOf(setOf("ads"))
        showModules(selected)
        assertEquals(
            "LazyColumn\n  Chip off [click]\n    Text \"📦\"\n    Text \"Dark mode\"\n  Chip on [click]\n    Icon\n    Text \"Ad filter\"\n",
            Screen.text(),
        )

        Screen.click("Dark mode")
        assertEquals(setOf("ads", "dark"), selected.value)
        assertTrue(Screen.text().contains("Chip on [click]\n    Icon\n    Text \"Dark mode\""))

        Screen.click("Ad filter")
        assertEquals(setOf("dark"), selected.value)
    }

    @Test
    fun choosingAPresetSelectsItsModules() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val presets = listOf(ModulePreset(id = "p", name = "Reading", moduleIds = listOf("dark", "ads")))
        val selected = mutableStateOf<Set<String>>(emptySet())
        val sheetOpen = mutableStateOf(true)
        activity.setContent {
            val set = selected.value
            @Suppress("UNCHECKED_CAST")
            val handler = UiEventHandler(2, { ids: Any? -> selected.value = ids as Set<String> }, sheetOpen)
            LazyColumn {
                items(presets.size, null, ItemKeyFactory(presets, 19), i1.c_2(ExtensionScreenLambda(presets, set, handler, 4), true, -632812321))
            }
        }

        Screen.click("Reading")
        assertEquals(setOf("dark", "ads"), selected.value)
        assertEquals(false, sheetOpen.value)
        assertTrue(Screen.text().contains("Chip on [click]"))
    }
}
