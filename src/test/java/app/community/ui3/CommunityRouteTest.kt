package app.community.ui3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.Screen
import app.auth.TokenManager
import app.auth.AuthSuccess
import app.community2.CloudApiCall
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

/** A post's page (`community_post/{postId}`) on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommunityRouteTest {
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
    fun anotherAccountsCommentShowsAndALikeCounts() {
        val author = CloudSetup.register("fay")
        val postId = CloudSetup.call("community/posts", author, json("content" to "my first app")).get("id").asInt
        CloudSetup.call("community/posts/$postId/comment", CloudSetup.register("gus"), json("content" to "nice work"))
        val app = RuntimeEnvironment.getApplication()
        val viewModel = CommunityViewModel(CloudApiClient(TokenManager(app).apply { saveTokens(author, "r") }, app))
        val opened = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CommunityComponents.CommunityRoute(postId, viewModel, {}, { opened.add(it) }) }
        settle { Screen.text().contains("nice work") }

        Screen.click("♡ ${Strings.communityLike} 0")
        settle { Screen.text().contains("♥ ${Strings.communityLike} 1") }
        Screen.click("gus")

        assertTrue(Screen.text(), Screen.text().contains("my first app"))
        assertTrue(Screen.text(), Screen.text().contains("♥ ${Strings.communityLike} 1"))
        assertEquals(1, opened.size)
        // The like is kept on the server: the post read afresh counts it.
        val stored = kotlinx.coroutines.runBlocking { CloudApiCall(postId, viewModel.cloudApiClient).fetchPost() }
        assertEquals(1, (stored as AuthSuccess).value.likeCount)
    }
}
