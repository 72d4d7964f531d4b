package com.brimevo.core.webview

import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import app.events.LocalServerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocalHttpServerTest {
    private fun get(url: String): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to stream.bufferedReader().readText().also { connection.disconnect() }
    }

    @Test
    fun servesProjectFilesAndAnswers404ForMissingOnes() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "html_projects/p1")
        File(dir, "css").mkdirs()
        File(dir, "index.html").writeText("<h1>Hello</h1>")
        File(dir, "css/site.css").writeText("h1{color:red}")
        val server = LocalHttpServer.getInstance(RuntimeEnvironment.getApplication())
        try {
            val base = server.start(dir)
            assertEquals(200 to "<h1>Hello</h1>", get("$base/index.html"))
            assertEquals(200 to "h1{color:red}", get("$base/css/site.css"))
            assertEquals(200 to "<h1>Hello</h1>", get("$base/"))
            assertEquals(404, get("$base/missing.js").first)
            assertEquals(404, get("$base/../../secret.txt").first)
        } finally {
            server.stop()
        }
    }

    @Test
    fun runningServerIsListedInTheRegistryUntilItStops() {
        val server = LocalHttpServer.getInstance(RuntimeEnvironment.getApplication())
        val port = URL(server.start(RuntimeEnvironment.getApplication().cacheDir)).port
        assertEquals("localhttp:cache", LocalServerRegistry.snapshot()[port]?.serverKey)
        server.stop()
        assertFalse(port in LocalServerRegistry.snapshot())
    }
}
