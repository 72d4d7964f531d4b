package com.brimevo.ui.viewmodel

import android.os.Looper
import app.community3.WebViewConfigEditor
import app.ui6.OrientationUpdateAction
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.WebApp
import app.pwa.PwaAnalysisState
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
        assertEquals(listOf(true, true, OrientationMode.LANDSCAPE, true), listOf(config.showToolbar, config.fabEnabled, config.orientationMode, config.landscapeMode))
        vm.updateEditState(OrientationUpdateAction(OrientationMode.PORTRAIT, 1))
        assertEquals(true, vm.editState.value.webViewConfig.landscapeMode)
    }

    @Test
    fun urlAnalysisReadsThePageAndItsManifest() {
        val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(
                "<html><head><title>Page</title><link rel=\"manifest\" href=\"/app.json\">" +
                    "<meta name=\"theme-color\" content=\"#112233\"></head></html>"
            ))
            server.enqueue(MockResponse().setBody("{\"name\":\"Shop\",\"icons\":[{\"src\":\"icons/a.png\"}]}"))
            server.enqueue(MockResponse().setResponseCode(404))

            vm.analyzePwaUrl(server.url("/shop/").toString())
            settle { vm.pwaAnalysisState.value is PwaAnalysisState.Success }
            val result = (vm.pwaAnalysisState.value as PwaAnalysisState.Success).result!!
            assertEquals(listOf("Shop", "#112233", listOf(server.url("/icons/a.png").toString())), listOf(result.name, result.themeColor, result.iconUrls))

            vm.analyzePwaUrl(server.url("/gone").toString())
            settle { vm.pwaAnalysisState.value is PwaAnalysisState.Error }
            assertEquals(PwaAnalysisState.Error::class, vm.pwaAnalysisState.value::class)
        }
    }

    @Test
    fun aPastedUrlWithALeadingSpaceIsAnalyzed() {
        val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("<title>Pasted</title>"))
            vm.analyzePwaUrl(" " + server.url("/"))
            settle { (vm.pwaAnalysisState.value as? PwaAnalysisState.Success)?.result?.name == "Pasted" }
            assertEquals("Pasted", (vm.pwaAnalysisState.value as? PwaAnalysisState.Success)?.result?.name)
        }
    }
}
