package app.community.ui2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.TokenManager
import app.community2.CloudApiClient
import app.navigation.NavAction2
import app.navigation.RouteArgAction
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.ui.viewmodel.CommunityViewModel
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The favorites route (CommunityUi.renderCommunityScreen) on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FavoritesScreenTest {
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
    fun savedModulesListAndOpenTheirDetail() {
        val author = CloudSetup.register("maker")
        val saved = CloudSetup.call("modules", author, json("name" to "Night reader", "description" to "Dark pages")).get("id").asInt
        CloudSetup.call("modules", author, json("name" to "Ad sweeper"))
        val reader = CloudSetup.register("reader")
        CloudSetup.call("community/modules/$saved/favorite", reader, json())
        val app = RuntimeEnvironment.getApplication()
        val viewModel = CommunityViewModel(CloudApiClient(TokenManager(app).apply { saveTokens(reader, "r") }, app))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "favorites") {
                composable("favorites") { CommunityUi.renderCommunityScreen(viewModel, NavAction2(nav, 5), RouteArgAction(nav, 6), currentComposer, 8) }
                composable("module_detail/{moduleId}") { entry -> Text("detail " + entry.arguments?.getString("moduleId")) }
            }
        }
        waitFor { Screen.text().contains("Dark pages") }
        assertFalse(Screen.text(), Screen.text().contains("Ad sweeper"))

        Screen.click("Night reader")
        waitFor { Screen.text().contains("detail $saved") }
    }
}
