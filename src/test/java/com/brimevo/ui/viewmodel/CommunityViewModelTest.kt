package com.brimevo.ui.viewmodel

import android.os.Looper
import app.auth.TokenManager
import app.community2.CloudApiClient
import app.community2.CommunityPostItem
import app.community2.NotificationItem
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The community screen's view model loading the feed, notifications and search from the local cloud server. */
@RunWith(RobolectricTestRunner::class)
class CommunityViewModelTest {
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

    /** Runs the main looper until [done] holds. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun feedShowsNewPostAndItsAuthorIsToldOfComments() {
        val amy = CloudSetup.register("ann")
        val postId = CloudSetup.call("community/posts", amy, json("content" to "first post")).get("id").asInt
        CloudSetup.call("community/posts/$postId/comment", CloudSetup.register("ben"), json("content" to "welcome"))
        CloudSetup.call("modules", amy, json("name" to "Night reader"))
        val tokens = TokenManager(RuntimeEnvironment.getApplication()).apply { saveTokens(amy, "r") }
        val vm = CommunityViewModel(CloudApiClient(tokens, RuntimeEnvironment.getApplication()))

        vm.reloadAll(forceRefresh = true)
        vm.loadNotifications()
        vm.loadUnreadCount()
        vm.search("night")
        settle { vm.posts.value != null && vm.notifications.value.isNotEmpty() && vm.unreadCount.value > 0 && !vm.isSearching.value }

        assertEquals(listOf("first post"), (vm.posts.value as List<*>).map { (it as CommunityPostItem).content })
        assertEquals(listOf("comment" to "welcome"), vm.notifications.value.map { (it as NotificationItem).type to it.content })
        assertEquals(1, vm.unreadCount.value)
        assertEquals(1, vm.searchResults.value.size)
    }
}
