package app.community

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.Screen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.TokenManager
import app.community2.CloudApiClient
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.ui.viewmodel.CommunityViewModel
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

/** The community tab of `tab_host` on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommunityTabTest {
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
    fun postsFromTheCloudShowInTheFeedAndOpenTheirRoute() {
        val author = CloudSetup.register("hana")
        val postId = CloudSetup.call("community/posts", author, json("content" to "low tide today")).get("id").asInt
        CloudSetup.call("community/posts", author, json("content" to "high tide tonight"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = CommunityViewModel(CloudApiClient(TokenManager(activity), activity))
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, "tab_host") {
                composable("tab_host") { CommunityTab(nav, viewModel) }
                composable("community_post/{postId}") { Text("post " + it.arguments?.getString("postId")) }
            }
        }
        waitFor { Screen.text().contains("high tide tonight") }

        Screen.click("low tide today")
        waitFor { Screen.text().contains("post $postId") }
        assertEquals("Text \"post $postId\"\n", Screen.text())
    }
}
