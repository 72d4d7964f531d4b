package app.community2

import app.auth.AuthApiClient
import app.auth.AuthError
import app.auth.AuthSuccess
import app.auth.ProStatus
import app.auth.TokenManager
import cloud.CloudServer
import cloud.CloudSetup
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cloud client's calls against the local stand-in server, reached by the host setting. */
@RunWith(RobolectricTestRunner::class)
class CloudApiClientTest {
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

    private lateinit var tokens: TokenManager
    private lateinit var client: CloudApiClient

    @Before
    fun setUp() {
        tokens = TokenManager(RuntimeEnvironment.getApplication())
        client = CloudApiClient(tokens, null)
    }

    private fun register(name: String) = CloudSetup.register(name)

    private fun call(path: String, token: String?, body: JsonObject) = CloudSetup.call(path, token, body)

    @Test
    fun createdPostIsReadBackWithItsComments() = runBlocking {
        val author = register("amy")
        val postId = call("community/posts", author, JsonObject().apply { addProperty("content", "hello cloud") }).get("id").asInt
        call("community/posts/$postId/comment", register("bob"), JsonObject().apply { addProperty("content", "nice") })

        val post = (CloudApiCall(postId, client).fetchPost() as AuthSuccess).value
        assertEquals("hello cloud", post.content)
        assertEquals("amy", post.authorUsername)
        assertEquals(1, post.commentCount)
        val comments = (CloudApiCall(postId, client).fetchPostComments() as AuthSuccess).value
        assertEquals(listOf("nice" to "bob"), comments.map { it.content to it.authorUsername })
    }

    @Test
    fun missingPostGivesTheServerMessage() = runBlocking {
        assertEquals(AuthError("帖子不存在"), CloudApiCall(9999, client).fetchPost())
    }

    @Test
    fun teamOwnerAddsMemberAndOthersAreRefused() = runBlocking {
        val owner = register("olga")
        register("pete")
        val teamId = call("teams", owner, JsonObject().apply { addProperty("name", "crew") }).get("id").asInt

        tokens.saveTokens(owner, "r")
        assertEquals(AuthSuccess(Unit), client.addTeamMember(teamId, "pete", "editor"))
        tokens.saveTokens(register("quin"), "r")
        assertEquals(AuthError("无权添加成员"), client.addTeamMember(teamId, "pete", "admin"))
    }

    @Test
    fun signedInUserReportsModule() = runBlocking {
        val moduleId = call("modules", register("ivy"), JsonObject().apply { addProperty("name", "ads") }).get("id").asInt
        tokens.saveTokens(register("jon"), "r")
        assertEquals(AuthSuccess(Unit), client.reportModule(moduleId, "spam", "posts ads"))
        tokens.clearTokens()
        assertEquals(AuthError("未登录"), client.reportModule(moduleId, "spam", null))
    }

    @Test
    fun profileShowsFollowersModulesAndPosts() = runBlocking {
        val kai = register("kai")
        val kaiId = call("community/posts", kai, JsonObject().apply { addProperty("content", "hi") }).getAsJsonObject("author").get("id").asInt
        call("modules", kai, JsonObject().apply { addProperty("name", "clock") })
        call("community/users/$kaiId/follow", register("lee"), JsonObject())

        val profile = (CloudApiCall(kaiId, client).fetchUserProfile() as AuthSuccess).value
        assertEquals(listOf("kai", 1, 1), listOf(profile.username, profile.followerCount, profile.moduleCount))
        assertEquals(listOf("clock"), (CloudApiCall(kaiId, client).fetchUserModules() as AuthSuccess).value.first.map { it.name })
        assertEquals(1, (CloudApiCall(kaiId, client).fetchUserPosts() as AuthSuccess).value.total)
    }

    @Test
    fun storeAppDownloadGivesItsApkLinks() = runBlocking {
        val appId = call("app-store/apps", register("ned"), JsonObject().apply {
            addProperty("name", "pad"); addProperty("apk_url_github", "https://files.example/pad.apk")
        }).get("id").asInt
        assertEquals(mapOf("apk_url_github" to "https://files.example/pad.apk", "apk_url_gitee" to null), CloudApiCall(appId, client).downloadStoreApp().getOrThrow())
    }

    @Test
    fun downloadedModuleGivesItsShareCodeAndCounts() = runBlocking {
        val dev = register("dan")
        val moduleId = call("modules", dev, JsonObject().apply { addProperty("name", "dark mode"); addProperty("share_code", "MOD-123") }).get("id").asInt

        assertEquals(AuthSuccess("MOD-123"), CloudApiCall(moduleId, client).downloadStoreModule())
        val module = (CloudApiCall(moduleId, client).getStoreModuleById() as AuthSuccess).value
        assertEquals(1, module.downloads)
        assertEquals("dan", module.authorName)
    }

    @Test
    fun developerPostsAnnouncementAndOthersAreRefused() = runBlocking {
        val dev = register("eve")
        val appId = call("app-store/apps", dev, JsonObject().apply { addProperty("name", "notes") }).get("id").asInt

        assertEquals(
            AuthSuccess(Announcement(1, appId, "v2", "faster", "info", true, true, null, null, 0)),
            PostAnnouncement(appId, client, "v2", "faster", "info", true)(dev)
        )
        assertEquals(AuthError("无权发布"), PostAnnouncement(appId, client, "v3", "x", "info", false)(register("mal")))
    }

    @Test
    fun developerSetsUpdateConfigOfOwnAppOnly() = runBlocking {
        val dev = register("uma")
        val appId = call("app-store/apps", dev, JsonObject().apply { addProperty("name", "tool") }).get("id").asInt
        val job = UpdateConfigJob(appId, client, "2.0", 20, "New", "fixes", null, true, null)

        assertEquals(AuthSuccess(UpdateConfig(0, appId, "2.0", 20, "New", "fixes", null, null, null, true, 0, null, true)), job.submit(dev))
        assertEquals(AuthError("无权修改"), job.submit(register("val")))
    }

    @Test
    fun cloudItemsHoldTheAccountsAppsPastTheStoresFirstPage() = runBlocking {
        val other = register("ora")
        repeat(50) { call("app-store/apps", other, JsonObject().apply { addProperty("name", "app $it") }) }
        val mine = register("max")
        call("app-store/apps", mine, JsonObject().apply { addProperty("name", "mine") })
        tokens.saveTokens(mine, "r")

        assertEquals(listOf("mine"), (client.getCloudItems() as AuthSuccess).value.map { it.name })
    }

    @Test
    fun missingStoreAppFailsWithTheServerMessage() = runBlocking {
        assertEquals("应用不存在", CloudApiCall(4242, client).fetchStoreApp().exceptionOrNull()?.message)
    }

    @Test
    fun planStatusIsFreeAndLogoutAllEndsTheSession() = runBlocking {
        tokens.saveTokens(register("fay"), "r")
        val auth = AuthApiClient(tokens, client.jsonMediaType, client.httpClient)
        assertEquals(AuthSuccess(ProStatus(false, "free", false, null)), auth.getProStatus())

        auth.logoutAll()
        assertNull(tokens.getAccessToken())
        assertEquals(AuthError("未登录"), auth.getProStatus())
    }
}
