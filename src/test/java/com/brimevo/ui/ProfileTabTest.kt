package com.brimevo.ui

import android.os.Looper
import androidx.compose.ui.platform.Screen
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The profile tab from the start: the auth and profile routes (ComposableScreens) on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileTabTest {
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

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    @Test
    fun anAccountRegisteredFromTheProfileTabShowsOnItsProfile() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("我的")
        Screen.click("立即登录")
        Screen.click("注册")
        Screen.type("邮箱", "ada@mail.example")
        Screen.type("用户名", "ada")
        Screen.type("密码", "secret123")
        Screen.type("确认密码", "secret123")
        until { Screen.text().contains("value=\"secret123\" label=\"确认密码\"") }
        Screen.click("立即注册")
        until { Screen.text().contains("注册成功") }

        Screen.click("返回")
        Screen.click("我的")
        Screen.click("个人资料")
        until { Screen.text().contains("Text \"ada@mail.example\"") }
        // The account is the server's: its password signs it in there.
        val login = CloudSetup.call("auth/login", null, json("email" to "ada@mail.example", "password" to "secret123"))
        assertEquals("ada", login.getAsJsonObject("user").get("username").asString)
    }
}
