package app.community.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.Screen
import app.auth.TokenManager
import app.community2.NotificationItem
import app.community2.CloudApiClient
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.i18n.Strings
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

/** A user's page (`community_user/{userId}`) on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommunityScreenPartsTest {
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
    fun followingAUserTellsThem() {
        val hana = CloudSetup.register("hana")
        val hanaId = CloudSetup.call("community/posts", hana, json("content" to "hello from hana")).getAsJsonObject("author").get("id").asInt
        val app = RuntimeEnvironment.getApplication()
        val viewModel = CommunityViewModel(CloudApiClient(TokenManager(app).apply { saveTokens(CloudSetup.register("ivan"), "r") }, app))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CommunityScreenParts.CommunityScreen(hanaId, viewModel, {}, {}, {}, {}) }
        settle { Screen.text().contains("hello from hana") }

        Screen.click(Strings.communityFollow)
        settle { Screen.text().contains("1 ${Strings.communityFollowersList}") }

        assertTrue(Screen.text(), Screen.text().contains(Strings.communityFollowing))
        val hanasView = CommunityViewModel(CloudApiClient(TokenManager(app).apply { saveTokens(hana, "r") }, app))
        hanasView.loadNotifications()
        settle { hanasView.notifications.value.isNotEmpty() }
        assertEquals(listOf("follow"), hanasView.notifications.value.map { (it as NotificationItem).type })
    }
}
