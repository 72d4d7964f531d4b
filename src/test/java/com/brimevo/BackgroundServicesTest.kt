package com.brimevo

import android.os.Looper
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.model.WebApp
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The application's start launches its background services: the web apps' health is checked and kept. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackgroundServicesTest {
    @Test
    fun startChecksAWebAppAndKeepsItsHealth() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = "<html><body>up</body></html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val application = BrimeVoApplication.instance
            val url = "http://127.0.0.1:${server.address.port}/"
            val id = runBlocking { application.webAppRepository.createWebApp(WebApp(name = "Site", url = url)) }
            application.onCreate()

            var record = null as com.brimevo.core.stats.AppHealthRecord?
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                record = runBlocking { AppHealthMonitor(application).getAllHealthRecords().first() }.find { it.appId == id }
                if (record != null) break
                Thread.sleep(25)
            }
            assertEquals(url, record?.url)
            assertEquals(HealthStatus.ONLINE, record?.status)
        } finally {
            server.stop(0)
        }
    }
}
