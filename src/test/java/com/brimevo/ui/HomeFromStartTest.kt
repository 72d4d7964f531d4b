package com.brimevo.ui

import android.os.Looper
import androidx.compose.ui.platform.Screen
import cloud.CloudServer
import com.brimevo.ui.webview.WebViewActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** Home's health counters and the statistics route, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeFromStartTest {
    private fun until(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 20, condition = condition)

    private fun createWebApp(name: String, url: String) {
        Screen.click("+")
        Screen.click("网页")
        for ((label, text) in listOf("应用名称" to name, "网址" to url)) {
            Screen.type(label, text)
            until { Screen.text().contains("value=\"$text\"") }
        }
        Screen.click("保存")
        until { Screen.text().contains("Text \"$url\"") }
    }

    @Test
    fun homeCountsOneReachableAppOnlineAndOneUnreachableOffline() {
        val server = CloudServer().start()
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            createWebApp("Modules", "https://api.modules.example/api/v1/modules")
            createWebApp("Gone", "https://gone.invalid/")
            until { Regex("Text \"1\"\\s+Text \"在线\"[\\s\\S]*Text \"1\"\\s+Text \"离线\"").containsMatchIn(Screen.text()) }
        } finally {
            server.stop()
        }
    }

    @Test
    fun statsShowTheTimeAnAppWasInFront() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        createWebApp("Timed", "https://timed.example")
        Screen.click("Timed")
        until { Screen.text().contains("Text \"运行\"") }
        Screen.click("运行")
        val run = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        run.pause().stop().destroy()

        Screen.click("更多", -1)
        Screen.click("统计")
        until { Screen.text().contains("Text \"7s\"") }
        assertTrue(Screen.text().contains("Text \"Timed\""))
    }
}
