package app.account

import android.os.Looper
import androidx.compose.ui.platform.Screen
import androidx.lifecycle.ViewModelProvider
import app.auth.TokenManager
import app.billing2.PriceRepository
import app.billing2.PurchasedState
import app.community3.LoggedIn
import app.community3.SessionExpiredEvent
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import com.brimevo.ui.viewmodel.AuthViewModel
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account routes (auth, profile, subscription) from the start: the app's profile tab on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountScreensTest {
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

    private lateinit var activity: MainActivity

    /** Starts the app and opens the profile tab's [row] (its route: auth, profile, subscription, ...). */
    private fun open(row: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(Strings.tabProfile)
        Screen.click(row)
        settle { !atHome() }
    }

    /** The tab host (bottom bar) shows: the route closed. */
    private fun atHome() = Screen.text().contains("NavigationBar")

    /** Runs the main looper (snackbars' time included) until [done] holds or ten seconds pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Screen.settle()
            Thread.sleep(10)
        }
    }

    /** The activity's own account view model (the one its navigation resolved). */
    private fun authViewModel() = ViewModelProvider(activity)[AuthViewModel::class.java]

    @Test
    fun signingInRefusesAWrongPasswordWithTheServersMessageThenSignsIn() {
        CloudSetup.register("lee")
        open(Strings.authLoginNow)
        val vm = authViewModel()

        Screen.type("用户名 / 邮箱", "lee@mail.example")
        Screen.type(Strings.authPassword, "wrong")
        Screen.click(Strings.authLoginNow)
        settle { Screen.text().contains("邮箱或密码错误") }

        assertTrue(Screen.text().contains("邮箱或密码错误"))
        assertEquals(false, atHome())
        assertEquals(SessionExpiredEvent, vm.authState.value)

        Screen.type(Strings.authPassword, "pw")
        Screen.click(Strings.authLoginNow)
        settle { atHome() }

        assertEquals("lee", (vm.authState.value as LoggedIn).user.username)
    }

    @Test
    fun theAccountScreenShowsTheSignedInUserLinksItsDevicesAndSignsOut() {
        val token = CloudSetup.register("max")
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).saveTokens(token, "r")
        open(Strings.authProfile)
        val vm = authViewModel()
        settle { Screen.text().contains("max@mail.example") }

        assertTrue(Screen.text().contains("\"max\""))
        assertTrue(Screen.text().contains("${Strings.authMenuDevicesMax}: 2"))
        // The server's plan status: free.
        assertTrue(Screen.text().contains("\"${Strings.authProInactive}\""))
        Screen.click(Strings.authMenuDevices)
        settle { Screen.text().contains("Text \"${Strings.cloudTitle}\"") }
        Screen.back()
        settle { Screen.text().contains("max@mail.example") }

        Screen.click(Strings.authLogout)
        // The dialog's confirm button: sign out of this device.
        Screen.click(Strings.authLogout, 2)
        settle { vm.authState.value == SessionExpiredEvent && vm.currentUser.value == null }

        assertTrue(atHome())
        assertEquals(SessionExpiredEvent, vm.authState.value)
        // The session's token no longer answers on the server.
        assertNull(CloudSetup.call("user/heartbeat", token, json()))
    }

    @Test
    fun theAccountTabsRefreshShowsAKeptSession() {
        signIn("oli")
        // A token kept without the signed-in mark: the start does not check it.
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).prefs.edit().putBoolean("is_logged_in", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(Strings.tabProfile)
        assertTrue(Screen.text(), Screen.text().contains("Text \"${Strings.authLoginNow}\""))

        Screen.click(Strings.refresh)
        settle { Screen.text().contains("oli · oli@mail.example") }
        assertEquals("oli", (authViewModel().authState.value as LoggedIn).user.username)
    }

    @Test
    fun theProfileFetchRenewsAnExpiredSessionWithItsRefreshToken() {
        val tokens = CloudSetup.call("auth/register", null, json("email" to "ned@mail.example", "username" to "ned", "password" to "pw"))
            .getAsJsonObject("tokens")
        val manager = KoinJavaComponent.get<TokenManager>(TokenManager::class.java)
        manager.saveTokens("expired", tokens.get("refresh_token").asString)
        open(Strings.authProfile)
        settle { Screen.text().contains("ned@mail.example") }

        assertTrue(Screen.text(), Screen.text().contains("ned@mail.example"))
        // The server's 401 made the fetch renew the session once: the new token answers there.
        val renewed = manager.getAccessToken()!!
        assertFalse(renewed == "expired")
        assertTrue(CloudSetup.call("user/heartbeat", renewed, json()) != null)
    }

    /** Registers [name] on the server and keeps its session as the app's own, as a sign-in does. */
    private fun signIn(name: String) {
        val token = CloudSetup.register(name)
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).saveTokens(token, "r")
    }

    private fun login(name: String, password: String) =
        CloudSetup.call("auth/login", null, json("email" to "$name@mail.example", "password" to password))

    @Test
    fun forgottenPasswordIsResetWithTheCodeTheServerMailedAndNoOther() {
        CloudSetup.register("ida")
        open(Strings.authLoginNow)
        val vm = authViewModel()

        // The reset starts from the typed account; the server mails a code to it.
        Screen.type("用户名 / 邮箱", "ida@mail.example")
        Screen.click("忘记密码？")
        Screen.click(Strings.authSendCode)
        settle { Screen.text().contains("\"验证码已发送\"") }
        val mailed = server.mailedCode("ida@mail.example")!!
        // Until its wait has run out, no other code can be asked for.
        settle { Regex("Text \"[1-9][0-9]?s\"").containsMatchIn(Screen.text()) }
        assertTrue(runCatching { Screen.click(Strings.authSendCode) }.isFailure)

        Screen.type("新密码", "fresh-pw")
        Screen.type("验证码", if (mailed == "123456") "654321" else "123456")
        Screen.click("重置密码")
        settle { Screen.text().contains("验证码错误") }
        assertEquals(false, atHome())
        assertTrue(login("ida", "fresh-pw") == null)

        Screen.type("验证码", mailed)
        Screen.click("重置密码")
        settle { atHome() }

        assertEquals("ida", (vm.authState.value as LoggedIn).user.username)
        assertTrue(login("ida", "fresh-pw") != null)
        // A mailed code sets a password once.
        assertNull(server.mailedCode("ida@mail.example"))
    }

    @Test
    fun changingThePasswordEndsTheSessionAndTheNewOneSignsIn() {
        signIn("pia")
        open(Strings.authProfile)
        settle { Screen.text().contains("pia@mail.example") }

        Screen.click("修改密码")
        Screen.type(Strings.passwordCurrent, "pw")
        Screen.type(Strings.passwordNew, "second-pw")
        Screen.type(Strings.passwordConfirmNew, "second-pw")
        Screen.click("修改密码", 1)
        settle { atHome() }

        assertTrue(atHome())
        assertNull(login("pia", "pw"))
        assertEquals("pia", login("pia", "second-pw").getAsJsonObject("user").get("username").asString)
    }

    @Test
    fun deletingTheAccountNeedsDeleteTypedAndRemovesItFromTheServer() {
        signIn("rex")
        open(Strings.authProfile)
        settle { Screen.text().contains("rex@mail.example") }

        Screen.click("注销账号")
        Screen.type(Strings.passwordLabel, "pw")
        Screen.type(Strings.passwordDeleteConfirm, "delete")
        // Until DELETE is typed exactly, the button can't be pressed.
        assertTrue(runCatching { Screen.click("确认删除") }.isFailure)
        Screen.type(Strings.passwordDeleteConfirm, "DELETE")
        Screen.click("确认删除")
        settle { atHome() }

        assertTrue(atHome())
        assertNull(login("rex", "pw"))
    }

    @Test
    fun thePricingSectionShowsThePlansAndAPurchaseStaysUnpaid() {
        val repository = KoinJavaComponent.get<PriceRepository>(PriceRepository::class.java)
        open(Strings.authMenuCloudUpgrade)
        settle { Screen.text().contains("Ultra") }
        // The page's own start (billing connecting) runs first.
        shadowOf(Looper.getMainLooper()).idle()

        // No plan owned: the plan pages' badge says so.
        assertTrue(Screen.text().contains("未开通会员"))
        assertTrue(Screen.text().contains("\"\$3/月\""))
        Screen.click("年度")
        assertTrue(Screen.text().contains("\"\$86.40/年\""))
        // A lifetime plan is not bought here: its button says it is redeemed with an activation code.
        Screen.click("终身")
        assertTrue(Screen.text().contains("\"使用激活码兑换\""))
        Screen.click("使用激活码兑换")
        settle { Screen.text().contains("Snackbar \"请使用激活码兑换终身套餐\"") }
        assertTrue(Screen.text(), Screen.text().contains("Snackbar \"请使用激活码兑换终身套餐\""))
        Screen.click("年度")

        Screen.click("订阅 Pro")
        settle { Screen.text().contains("not available") }

        assertTrue(Screen.text().contains("Google Play Billing is not available on this device"))
        assertEquals(PurchasedState.NotPurchased, repository.purchasedState.value)
        // Back on the page later, the refusal is gone: it was that attempt's.
        Screen.back()
        settle { atHome() }
        Screen.click(Strings.authMenuCloudUpgrade)
        settle { Screen.text().contains("Ultra") }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Screen.text().contains("not available"))
        assertEquals(PurchasedState.NotPurchased, repository.purchasedState.value)
    }
}
