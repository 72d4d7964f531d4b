package app.navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app editors' refusals (no media), their routes opened through their NavRouteHandler kinds as the route table does. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppEditorRoutesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
    private val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    private lateinit var nav: NavHostController

    private fun open(pattern: String, kind: Int, route: String) {
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "tab_host") {
                composable("tab_host") { Text("home") }
                composable(pattern, listOf(navArgument("appId") { type = NavType.LongType })) { entry ->
                    NavRouteHandler(vm, nav, kind).invoke(this, entry, currentComposer, 0)
                }
            }
        }
        nav.navigate(route)
        settle { true }
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun apps(): List<WebApp> = runBlocking { repository.getAllWebApps().first() }

    @Test
    fun galleryWithoutMediaIsRefused() {
        open("create_gallery_app", 22, "create_gallery_app")
        Screen.type(Strings.labelAppName, "Trip")
        Screen.click(Strings.save)

        assertTrue(Screen.text().contains("Text \"${Strings.pleaseAddMediaFile}\""))
        assertEquals(emptyList<WebApp>(), apps())
    }
}
