package com.brimevo.ui

import androidx.compose.ui.platform.Screen
import cloud.CloudServer
import com.brimevo.core.i18n.Strings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitForScreen

/** Home's health counters and the stats screen's health list, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeFromStartTest {
    private fun until(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 20, condition = condition)

    private fun createWebApp(name: String, url: String) {
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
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
    fun aTapOnAnAppInTheStatsHealthListChecksItAgain() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The cloud stand-in is down: the first check finds the app offline.
        createWebApp("Modules", "https://api.modules.example/api/v1/modules")
        until { Regex("Text \"1\"\\s+Text \"离线\"").containsMatchIn(Screen.text()) }
        val server = CloudServer().start()
        try {
            Screen.click("更多")
            Screen.click(Strings.menuStats)
            until { Screen.text().contains("Text \"${Strings.healthOffline} · ") }
            Screen.click("Modules", -1)
            until {
                Screen.click(Strings.healthCheckNow)
                Screen.text().contains("Text \"${Strings.healthOnline} · ")
            }
        } finally {
            server.stop()
        }
    }
}
