package com.brimevo.ui.viewmodel

import android.os.Looper
import app.community3.WebViewConfigEditor
import app.ui6.OrientationUpdateAction
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's view model saving apps into the real database and filtering its list. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun savedAppsShowInTheListAndTheSearchNarrowsIt() {
        val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
        runBlocking {
            vm.saveApp(WebApp(name = "Docs", url = "https://docs.example", updatedAt = 1000))
            vm.saveApp(WebApp(name = "News", url = "https://news.example", categoryId = 7, updatedAt = 2000))
        }
        settle { vm.apps.value.size == 2 }
        assertEquals(listOf("News", "Docs"), vm.apps.value.map { it.name })

        vm.searchQuery.value = "DOCS.example"
        settle { vm.apps.value.size == 1 }
        assertEquals(listOf("Docs"), vm.apps.value.map { it.name })

        vm.searchQuery.value = ""
        vm.selectedCategoryId.value = -1L
        settle { vm.apps.value.size == 1 }
        assertEquals(listOf("Docs"), vm.apps.value.map { it.name })
    }

    @Test
    fun editorPresetsAndOrientationChangeTheEditState() {
        val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)

        vm.updateEditState(WebViewConfigEditor.PRESET_ONE)
        vm.updateEditState(OrientationUpdateAction(OrientationMode.LANDSCAPE, 0))

        val config = vm.editState.value.webViewConfig
        assertEquals(listOf(true, true, OrientationMode.LANDSCAPE, true), listOf(config.showToolbar, config.fabEnabled, config.orientation, config.isLandscape))
        vm.updateEditState(OrientationUpdateAction(OrientationMode.PORTRAIT, 1))
        assertEquals(true, vm.editState.value.webViewConfig.isLandscape)
    }
}
