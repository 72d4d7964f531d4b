package com.brimevo.ui.viewmodel

import android.os.Looper
import app.auth.TokenManager
import app.community3.LoggedIn
import app.community3.LoginFailure
import app.community3.LoginMessage
import app.community3.SessionExpiredEvent
import cloud.CloudServer
import cloud.CloudSetup
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account view model signing in against the local cloud server. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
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

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signInMakesTheAccountLoggedInAndLoadsItsProfile() {
        CloudSetup.register("mia")
        val vm = KoinJavaComponent.get<AuthViewModel>(AuthViewModel::class.java)

        vm.login("mia@mail.example", "pw")
        settle { vm.currentUser.value != null }

        assertEquals("mia", ((vm.authState.value as LoggedIn).user).username)
        assertEquals(LoginMessage("登录成功"), vm.loginMessage.value)
        assertEquals("mia@mail.example", vm.currentUser.value!!.email)
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndStaysSignedOut() {
        CloudSetup.register("noa")
        val vm = KoinJavaComponent.get<AuthViewModel>(AuthViewModel::class.java)

        vm.login("noa@mail.example", "wrong")
        settle { vm.loginMessage.value is LoginFailure }

        assertEquals(LoginFailure("邮箱或密码错误"), vm.loginMessage.value)
        assertEquals(SessionExpiredEvent, vm.authState.value)
    }

    @Test
    fun aSessionKeptFromAnEarlierStartIsCheckedAndRestored() {
        val token = CloudSetup.register("ola")
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).saveTokens(token, "r")

        val vm = KoinJavaComponent.get<AuthViewModel>(AuthViewModel::class.java)
        settle { vm.authState.value is LoggedIn }

        assertEquals("ola", (vm.authState.value as LoggedIn).user.username)
    }
}
