package app.ui6

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.Screen
import androidx.navigation.NavHostController
import app.auth.AuthSuccess
import app.auth.TokenManager
import app.community2.CloudApiClient
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.ui.MainActivity
import com.google.gson.JsonArray
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The store tab of `tab_host` on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StoreTabTest {
    companion object {
        private lateinit var server: CloudServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = CloudServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private fun waitFor(condition: () -> Boolean) = waitForScreen(pauseMs = 10, timeoutMs = 10_000, condition = condition)

    @Test
    fun storeAppShowsAndItsDetailDownloadsTheApk() {
        val author = CloudSetup.register("tilda")
        CloudSetup.call("app-store/apps", author, json("name" to "Tide clock", "description" to "Tides of the bay", "apk_url_github" to "https://files.example/tide.apk"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = CommunityViewModel(CloudApiClient(TokenManager(activity), activity))
        activity.setContent { StoreTab(NavHostController(activity), viewModel) }
        waitFor { Screen.text().contains("Tide clock") }

        Screen.click(" Tide clock · tilda")
        waitFor { Screen.text().contains("Tides of the bay") }
        Screen.click(Strings.download)

        waitFor { shadowOf(activity.application).peekNextStartedActivity() != null }
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://files.example/tide.apk", started.dataString)
        val stored = runBlocking { viewModel.cloudApiClient.fetchItems(1) } as AuthSuccess
        assertEquals(1, stored.value.single().downloads)
    }

    @Test
    fun aStoreAppsScreenshotsShowInItsDetailFromTheStart() {
        val author = CloudSetup.register("sven")
        val shots = listOf("https://files.example/harbour-1.png", "https://files.example/harbour-2.png")
        CloudSetup.call("app-store/apps", author, json("name" to "Harbour cam").apply { add("screenshots", JsonArray().apply { shots.forEach(::add) }) })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("商店")
        waitFor { Screen.text().contains("Harbour cam") }
        Screen.click(" Harbour cam · sven")
        waitFor { Screen.text().contains("LazyRow") }

        val images = Regex("Image[^\n]*value=\"([^\"]+)\"").findAll(Screen.text().substringAfter("LazyRow")).map { it.groupValues[1] }.toList()
        assertEquals(shots, images)
    }
}
