package com.brimevo.core.adblock

import android.content.Context
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdBlockerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val script = AdBlocker.ResourceType.SCRIPT

    @After
    fun stop() = server.shutdown()

    @Test
    fun importedHostsListBlocksItsHostsAndSurvivesRestart() = runBlocking {
        server.enqueue(MockResponse().setBody("# ads\n127.0.0.1 localhost\n0.0.0.0 ads.example.com\n||track.example.net^\n"))
        val blocker = AdBlocker()
        val url = server.url("/hosts.txt").toString()

        assertEquals(2, blocker.importHostsFromUrl(url).getOrThrow())
        blocker.saveHostsRules(context)
        val restarted = AdBlocker()
        restarted.loadHostsRules(context)
        restarted.setEnabled(true)

        assertTrue(restarted.shouldBlock("https://cdn.ads.example.com/a.js", "news.example.org", script, true))
        assertTrue(restarted.shouldBlock("https://track.example.net/p", "news.example.org", script, true))
        assertFalse(restarted.shouldBlock("https://news.example.org/a.js", "news.example.org", script, true))
        assertFalse(restarted.shouldBlock("http://localhost/a.js", "news.example.org", script, true))
        assertEquals(setOf(url), restarted.getEnabledHostsSources())
    }

    @Test
    fun failedDownloadAddsNothing() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404))
        val blocker = AdBlocker()

        val result = blocker.importHostsFromUrl(server.url("/missing").toString())

        assertEquals("HTTP 404: Client Error", result.exceptionOrNull()?.message)
        assertEquals(0, blocker.hostsFileRuleCount)
        assertTrue(blocker.enabledHostsSources.isEmpty())
    }

    @Test
    fun appRulesApplyAndHostsRulesOnlyWhenAsked() {
        val blocker = AdBlocker()
        blocker.parseFilterContent("0.0.0.0 ads.example.com")
        blocker.initialize(listOf("||banner.example.org^"), false)
        assertFalse(blocker.shouldBlock("https://banner.example.org/b.png", null, script, true))

        blocker.setEnabled(true)

        assertTrue(blocker.shouldBlock("https://banner.example.org/b.png", null, script, true))
        assertFalse(blocker.shouldBlock("https://ads.example.com/a.js", null, script, true))
    }
}
