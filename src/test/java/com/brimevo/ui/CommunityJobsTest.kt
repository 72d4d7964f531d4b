package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.google.gson.JsonParser
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.signInThroughTheForm
import testing.waitForScreen

/** The community jobs from the start (tab host, community tab, its routes) on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommunityJobsTest {
    private lateinit var server: CloudServer
    private lateinit var activity: Activity

    @Before
    fun start() {
        server = CloudServer().start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean) = waitForScreen(pauseMs = 20, timeoutMs = 10_000, condition = condition)

    private fun get(path: String, token: String? = null): ByteArray {
        val request = Request.Builder().url("https://api.community.example/api/v1/$path")
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        return OkHttpClient().newCall(request).execute().body!!.bytes()
    }

    private fun data(path: String, token: String? = null) = JsonParser.parseString(String(get(path, token))).asJsonObject.get("data")

    /** The profile tab; the account signed in so far (if one is) signs out from its profile. */
    private fun signOut() {
        Screen.click("我的")
        if (!Screen.text().contains("Text \"立即登录\"")) {
            Screen.click("个人资料")
            until { Screen.text().contains("退出登录") }
            Screen.click("退出登录")
            Screen.click("退出登录", 2)
            until { Screen.text().contains("Text \"立即登录\"") }
        }
    }

    /** Signs in through the profile tab's sign-in route (the account was registered on the server). */
    private fun signIn(name: String) {
        signOut()
        signInThroughTheForm(name, ::until)
    }

    private fun openCommunity() {
        Screen.click("社区")
        until { Screen.text().contains("发帖") }
    }

    private fun pickImage(bytes: ByteArray) {
        val file = File(activity.cacheDir, "picked/photo.png").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun twoPostsWrittenInTheCommunityTabShowInTheFeedWithTheirImage() {
        CloudSetup.register("ada")
        signIn("ada")
        openCommunity()
        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        Screen.click("发帖")
        Screen.type("有什么新鲜事？", "low tide today")
        Screen.click("添加图片 (0/9)")
        pickImage(image)
        until { Screen.text().contains("🖼 https://") }
        Screen.click("分享")
        Screen.click("教程")
        until { Screen.text().contains("选择标签 (2/3)") }
        Screen.click("发布")
        until { Screen.text().contains("Text \"low tide today\"") }
        Screen.click("发帖")
        Screen.type("有什么新鲜事？", "high tide tonight")
        until { Screen.text().contains("value=\"high tide tonight\"") }
        assertTrue(Regex("Button disabled \\[click]\n +Text \"发布\"").containsMatchIn(Screen.text())) // no tag chosen yet
        Screen.click("求助")
        until { Screen.text().contains("选择标签 (1/3)") }
        Screen.click("发布")
        until { Screen.text().contains("Text \"high tide tonight\"") }

        val posts = data("community/posts").asJsonObject.getAsJsonArray("posts").map { it.asJsonObject }
        assertEquals(listOf("high tide tonight", "low tide today"), posts.map { it.get("content").asString })
        assertEquals(listOf(listOf("求助"), listOf("分享", "教程")), posts.map { p -> p.getAsJsonArray("tags").map { it.asString } })
        val url = posts[1].getAsJsonArray("media")[0].asJsonObject.get("url_github").asString
        assertTrue(Screen.text().contains("Text \"image $url\"")) // the feed card's media row
        assertArrayEquals(image, OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }

    @Test
    fun aPostLinksOneOfTheAccountsStoreApps() {
        val ada = CloudSetup.register("ada")
        CloudSetup.register("bo").let { bo -> repeat(50) { CloudSetup.call("app-store/apps", bo, json("name" to "app $it")) } } // the store's first page
        CloudSetup.call("app-store/apps", ada, json("name" to "Tide clock"))
        signIn("ada")
        openCommunity()
        Screen.click("发帖")
        Screen.type("有什么新鲜事？", "my tide app")
        Screen.click("应用")
        Screen.click("分享")
        Screen.click("求助")
        until { Screen.text().contains("选择标签 (3/3)") }
        assertThrows(IllegalStateException::class.java) { Screen.click("教程") } // a fourth tag's chip is off
        Screen.click("关联应用")
        until { Screen.text().contains("Tide clock") }
        Screen.click("Tide clock")
        until { !Screen.text().contains("Dialog") }
        Screen.click("发布")
        until { Screen.text().contains("Text \"my tide app\"") && Screen.text().contains("Text \"Tide clock\"") } // the card's linked app
        Screen.click("my tide app")
        until { Screen.text().contains("♡ 点赞 0") && Screen.text().contains("Text \"Tide clock\"") && Screen.text().contains("Text \"#分享\"") }

        val post = data("community/posts").asJsonObject.getAsJsonArray("posts").single().asJsonObject
        assertEquals("Tide clock", post.getAsJsonArray("app_links")[0].asJsonObject.get("app_name").asString)
        assertEquals(setOf("分享", "求助", "应用"), post.getAsJsonArray("tags").map { it.asString }.toSet())
    }

    /** Another account's post, made on the server, in the signed-in account's feed. */
    private fun othersPostInTheFeed(): Int {
        val bo = CloudSetup.register("bo")
        val postId = CloudSetup.call("community/posts", bo, json("content" to "tide tables")).get("id").asInt
        CloudSetup.register("ada")
        signIn("ada")
        openCommunity()
        until { Screen.text().contains("tide tables") }
        return postId
    }

    @Test
    fun aPostIsLikedFromItsFeedCard() {
        val postId = othersPostInTheFeed()
        Screen.click("0") // the like button's count
        until { Screen.text().contains("Text \"1\"") }
        assertEquals(1, data("community/posts/$postId").asJsonObject.get("like_count").asInt)
    }

    @Test
    fun aPostIsReportedFromItsFeedCardsMoreSheet() {
        othersPostInTheFeed()
        Screen.click("更多") // the card's more button
        until { Screen.text().contains("举报内容") && Screen.text().contains("分享") }
        Screen.click("举报内容")
        until { !Screen.text().contains("举报内容") && Screen.text().contains("Snackbar \"举报\"") } // sent, the sheet closed
    }

    /** Another account's post, made on the server; the signed-in account opens it from the feed. */
    private fun openOthersPost(): Int {
        val postId = othersPostInTheFeed()
        Screen.click("tide tables")
        until { Screen.text().contains("♡ 点赞 0") }
        return postId
    }

    @Test
    fun aPostOpenedFromTheFeedIsLikedAndCommented() {
        val postId = openOthersPost()
        Screen.click("♡ 点赞 0")
        until { Screen.text().contains("♥ 点赞 1") }
        Screen.type("发表你的回复", "nice tables")
        until { Screen.text().contains("value=\"nice tables\"") }
        Screen.click("发送")
        until { Screen.text().contains("Text \"nice tables\"") }

        val post = data("community/posts/$postId").asJsonObject
        assertEquals(1, post.get("like_count").asInt)
        assertEquals("nice tables", data("community/posts/$postId/comments").asJsonArray[0].asJsonObject.get("content").asString)
    }

    @Test
    fun aReplyToACommentIsKeptUnderIt() {
        val postId = openOthersPost()
        Screen.type("发表你的回复", "which tide?")
        until { Screen.text().contains("value=\"which tide?\"") }
        Screen.click("发送")
        until { Screen.text().contains("Text \"which tide?\"") }
        Screen.click("回复")
        until { Screen.text().contains("回复 @ada") }
        Screen.type("回复 @ada", "the evening one")
        until { Screen.text().contains("value=\"the evening one\"") }
        Screen.click("发送")
        until { Screen.text().contains("Text \"the evening one\"") }

        val comments = data("community/posts/$postId/comments").asJsonArray
        assertEquals(1, comments.size())
        assertEquals("the evening one", comments[0].asJsonObject.getAsJsonArray("replies")[0].asJsonObject.get("content").asString)
    }

    @Test
    fun aReportNeedsAReasonAndIsSentWithIt() {
        openOthersPost()
        Screen.click("举报")
        Screen.click("提交举报")
        until { Screen.text().contains("请填写举报原因") }
        Screen.click("不当内容")
        Screen.type("说明", "rude")
        until { Screen.text().contains("value=\"rude\"") }
        Screen.click("提交举报")
        until { Screen.text().contains("举报已提交") }
    }

    @Test
    fun theAuthorsPageOpenedFromAPostIsFollowedAndUnfollowed() {
        openOthersPost()
        Screen.click("bo")
        until { Screen.text().contains("@bo") && Screen.text().contains("Text \"关注\"") }
        assertTrue(Screen.text(), Screen.text().contains("Text \"B\"")) // the avatar: no picture, the name's first letter
        Screen.click("关注")
        until { Screen.text().contains("1 粉丝列表") && Screen.text().contains("Text \"已关注\"") }
        assertEquals("bo", data("community/users/${users("ada")}/following").asJsonObject.getAsJsonArray("users")[0].asJsonObject.get("username").asString)
        Screen.click("已关注")
        until { Screen.text().contains("0 粉丝列表") }
        assertEquals(0, data("community/users/${users("ada")}/following").asJsonObject.getAsJsonArray("users").size())
    }

    @Test
    fun aFollowShowsInTheOtherAccountsNotifications() {
        openOthersPost()
        Screen.click("bo")
        until { Screen.text().contains("Text \"关注\"") }
        Screen.click("关注")
        until { Screen.text().contains("Text \"已关注\"") }
        Screen.back()
        Screen.back()
        signIn("bo")
        openCommunity()
        // The tab's 动态 segment carries the unread count and lists the notifications.
        until { Screen.text().contains("动态 (1)") }
        Screen.click("动态 (1)")
        until { Screen.text().contains("• ada 关注了你") }
        val token = CloudSetup.call("auth/login", null, json("email" to "bo@mail.example", "password" to "pw")).getAsJsonObject("tokens").get("access_token").asString
        val notification = { data("notifications", token).asJsonObject.getAsJsonArray("notifications")[0].asJsonObject }
        assertEquals("follow", notification().get("type").asString)
        // Opening it marks it read on the server and opens who acted.
        Screen.click("• ada 关注了你")
        until { notification().get("is_read").asBoolean && Screen.text().contains("@ada") }
    }

    @Test
    fun aCommentNotificationOpensItsPost() {
        val postId = openOthersPost()
        Screen.type("发表你的回复", "nice tables")
        until { Screen.text().contains("value=\"nice tables\"") }
        Screen.click("发送")
        until { Screen.text().contains("Text \"nice tables\"") }
        Screen.back()
        signIn("bo")
        openCommunity()
        Screen.click("通知")
        until { Screen.text().contains("• ada 评论了你的帖子") && Screen.text().contains("Text \"nice tables\"") }
        Screen.click("• ada 评论了你的帖子")
        until { Screen.text().contains("tide tables") && Screen.text().contains("评论 (1)") }
        val notification = data("notifications", token("bo")).asJsonObject.getAsJsonArray("notifications")[0].asJsonObject
        assertEquals(listOf("comment", "post", "$postId"), listOf("type", "ref_type", "ref_id").map { notification.get(it).asString })
        assertTrue(notification.get("is_read").asBoolean)
    }

    @Test
    fun aUsersPageOpensTheirPostAndTheirFollowers() {
        openOthersPost()
        Screen.click("bo")
        until { Screen.text().contains("@bo") && Screen.text().contains("Text \"关注\"") }
        assertTrue(Screen.text(), Screen.text().contains("Text \"B\"")) // the avatar: no picture, the name's first letter
        Screen.click("关注")
        until { Screen.text().contains("1 粉丝列表") }
        Screen.click("1 粉丝列表")
        until { Screen.text().contains("BottomSheet") && Screen.text().contains("@ada") }
        Screen.click("@ada")
        until { Screen.text().contains("Text \"ada\"") && Screen.text().contains("1 已关注") }
        Screen.back()
        until { Screen.text().contains("@bo") }
        Screen.click("帖子")
        until { Screen.text().contains("Text \"tide tables\"") && Screen.text().contains("Text \"点赞\"") } // the post row's counts
        assertTrue(Screen.text(), Regex("Text \"分享\"\n.*\n +Text \"\\d+\"\n +Text \"浏览\"").containsMatchIn(Screen.text())) // the views count's label
        Screen.click("tide tables")
        until { Screen.text().contains("♡ 点赞 0") && Screen.text().contains("评论 (0)") }
    }

    @Test
    fun favoritesOpenedSignedOutShowTheServersRefusal() {
        signOut()
        openCommunity()
        Screen.click("收藏夹")
        until { Screen.text().contains("Snackbar \"HTTP 401: 未登录\"") }
    }

    @Test
    fun aSavedPostIsListedInTheFavoritesAndOpensFromThere() {
        val postId = openOthersPost()
        Screen.click("收藏")
        until { Screen.text().contains("Text \"已收藏\"") }
        assertEquals(listOf(postId), savedPosts(token("ada")))
        Screen.back()
        Screen.click("收藏夹")
        until { Screen.text().contains("Text \"tide tables\"") }
        Screen.click("tide tables")
        until { Screen.text().contains("♡ 点赞 0") && Screen.text().contains("Text \"已收藏\"") }
    }

    @Test
    fun aStoreModuleSavedFromItsDetailIsListedInTheFavoritesWithASavedAppEachOpeningItsPage() {
        val bo = CloudSetup.register("bo")
        CloudSetup.call("modules", bo, json("name" to "Night reader", "description" to "Dark pages"))
        val appId = CloudSetup.call("app-store/apps", bo, json("name" to "Tide clock", "description" to "Tides of the bay")).get("id").asInt
        val ada = CloudSetup.register("ada")
        CloudSetup.call("community/modules/$appId/favorite", ada, json()) // the app saved as its detail's 收藏 saves it
        signIn("ada")
        Screen.click("商店")
        until { Screen.text().contains(" Night reader · bo") }
        Screen.click(" Night reader · bo")
        until { Screen.text().contains("Dark pages") && Screen.text().contains("Text \"收藏\"") }
        Screen.click("收藏")
        until { Screen.text().contains("Text \"已收藏\"") }
        assertEquals(listOf("Night reader", "Tide clock"), favorites(ada))

        Screen.back()
        openCommunity()
        Screen.click("收藏夹")
        until { Screen.text().contains("Text \"Night reader\"") && Screen.text().contains("Text \"Tide clock\"") }
        Screen.click("Night reader") // the module's page
        until { Screen.text().contains("Text \"安装\"") && Screen.text().contains("Text \"已收藏\"") }
        Screen.back()
        until { Screen.text().contains("Text \"Tide clock\"") }
        Screen.click("Tide clock") // the app's store detail, back to the list
        until { Screen.text().contains("Text \"获取\"") && Screen.text().contains("Text \"已收藏\"") }
        Screen.back()
        until { Screen.text().contains("Text \"Night reader\"") && !Screen.text().contains("Text \"获取\"") }
    }

    @Test
    fun theAuthorEditsAPublishedAppAndTheStoreListsItOnce() {
        val ada = CloudSetup.register("ada")
        val appId = CloudSetup.call("app-store/apps", ada, json("name" to "Tide clock", "description" to "tides", "category" to "tools")).get("id").asInt
        signIn("ada")
        Screen.click("商店")
        until { Screen.text().contains(" Tide clock · ada") }
        Screen.click(" Tide clock · ada")
        until { Screen.text().contains("Text \"编辑\"") }
        Screen.back() // the detail goes back to the store, not out of the app
        until { Screen.text().contains(" Tide clock · ada") }
        Screen.click(" Tide clock · ada")
        until { Screen.text().contains("Text \"编辑\"") }
        Screen.click("编辑")
        Screen.type("应用名称", "Tide clock 2")
        Screen.type("描述", "tides and moon")
        Screen.click("保存")
        until { Screen.text().contains("Text \"tides and moon\"") && !Screen.text().contains("Dialog") }
        val app = data("app-store/apps/$appId").asJsonObject
        assertEquals(listOf("Tide clock 2", "tides and moon"), listOf(app.get("name").asString, app.get("description").asString))
        Screen.click("返回")
        until { Screen.text().contains(" Tide clock 2 · ada") }
        assertEquals(1, Screen.text().split(" Tide clock").size - 1)
        assertEquals(1, data("app-store/apps").asJsonObject.getAsJsonArray("apps").size())
    }

    private fun token(name: String) =
        CloudSetup.call("auth/login", null, json("email" to "$name@mail.example", "password" to "pw")).getAsJsonObject("tokens").get("access_token").asString

    private fun savedPosts(token: String) =
        data("community/favorites", token).asJsonObject.getAsJsonArray("posts").map { it.asJsonObject.get("id").asInt }

    private fun favorites(token: String) =
        data("community/favorites", token).asJsonObject.getAsJsonArray("modules").map { it.asJsonObject.get("name").asString }

    /** The id of the account named [name], as the server's user search gives it. */
    private fun users(name: String) = data("community/users/search?q=$name").asJsonObject.getAsJsonArray("users")[0].asJsonObject.get("id").asInt
}
