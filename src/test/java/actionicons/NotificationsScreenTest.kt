package actionicons

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.Screen
import app.auth.TokenManager
import app.community2.CloudApiClient
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.ui.viewmodel.CommunityViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notifications route on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationsScreenTest {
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

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            Thread.sleep(10)
        }
    }

    @Test
    fun openingANotificationMarksItReadAndOpensWhoActed() {
        val jade = CloudSetup.register("jade")
        val jadeId = CloudSetup.call("auth/me", jade, json()).get("id").asInt
        val kai = CloudSetup.register("kai")
        val kaiId = CloudSetup.call("auth/me", kai, json()).get("id").asInt
        CloudSetup.call("community/users/$jadeId/follow", kai, json())
        val app = RuntimeEnvironment.getApplication()
        val viewModel = CommunityViewModel(CloudApiClient(TokenManager(app).apply { saveTokens(jade, "r") }, app))
        val opened = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CommunityIconsAndScreens.CommunityScreen(viewModel, {}, {}, { opened.add(it) }) }
        settle { Screen.text().contains("• kai") }

        Screen.click("• kai")
        settle { opened.isNotEmpty() && viewModel.unreadCount.value == 0 && Screen.text().contains("\"kai\"") }

        assertEquals(listOf(kaiId), opened)
        assertEquals(0, viewModel.unreadCount.value)
        assertTrue(Screen.text(), !Screen.text().contains("• kai"))
    }
}
