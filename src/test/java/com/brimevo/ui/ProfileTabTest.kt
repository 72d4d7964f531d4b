package com.brimevo.ui

import android.os.Looper
import androidx.compose.ui.platform.Screen
import cloud.CloudServer
import com.brimevo.core.i18n.Strings
import cloud.CloudSetup
import cloud.CloudSetup.json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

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

    /** Runs the main looper (snackbars' time included) until [condition] holds or ten seconds pass. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Screen.settle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theProfileTabShowsTheAccountRegisteredFromItAndSignedOutOffersTheSignIn() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("我的")
        // Signed out, the profile offers the sign-in and none of an account's actions.
        Screen.click(Strings.authProfile)
        until { Screen.text().contains("忘记密码？") }
        assertFalse(Screen.text().contains(Strings.authLogout))
        Screen.back()

        Screen.click("立即登录")
        Screen.click("注册")
        Screen.type("邮箱", "ada@mail.example")
        Screen.type("用户名", "ada")
        Screen.type("密码", "secret123")
        // A repetition that differs is refused with a message, and nothing reaches the server.
        Screen.type("确认密码", "secret456")
        until { Screen.text().contains("value=\"secret456\" label=\"确认密码\"") }
        Screen.click(Strings.authRegisterNow)
        until { Screen.text().contains("两次密码不一致") }
        assertTrue(Screen.text().contains("Snackbar \"两次密码不一致\""))
        assertNull(CloudSetup.call("auth/login", null, json("email" to "ada@mail.example", "password" to "secret123")))
        Screen.type("确认密码", "secret123")
        until { Screen.text().contains("value=\"secret123\" label=\"确认密码\"") }
        Screen.click(Strings.authRegisterNow)
        until { Screen.text().contains("NavigationBar") }

        Screen.click("我的")
        until { Screen.text().contains("ada · ada@mail.example") }
        Screen.click("ada · ada@mail.example")
        until { Screen.text().contains("Text \"ada@mail.example\"") }
        assertTrue(Screen.text().contains(Strings.authLogout))
        // The account is the server's: its password signs it in there.
        val login = CloudSetup.call("auth/login", null, json("email" to "ada@mail.example", "password" to "secret123"))
        assertEquals("ada", login.getAsJsonObject("user").get("username").asString)
    }
}
