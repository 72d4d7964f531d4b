package com.brimevo.core.stats

import com.brimevo.core.webview.LocalHttpServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppHealthMonitorTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun checkedSitesAreRecordedAndReadBack() = runBlocking {
        val dir = File(context.filesDir, "site").apply { mkdirs() }
        File(dir, "index.html").writeText("ok")
        val server = LocalHttpServer(context)
        try {
            val base = server.start(dir)
            val monitor = AppHealthMonitor(context)
            assertEquals(HealthStatus.ONLINE, monitor.checkUrl(1L, "$base/index.html").status)
            assertEquals(HealthStatus.OFFLINE, monitor.checkUrl(2L, "$base/gone.html").status)
        } finally {
            server.stop()
        }
        val reread = AppHealthMonitor(context).getAllHealthRecords().first().associate { it.appId to it.status }
        assertEquals(mapOf(1L to HealthStatus.ONLINE, 2L to HealthStatus.OFFLINE), reread)
    }
}
