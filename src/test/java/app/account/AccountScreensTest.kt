package app.account

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.Screen
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.TokenManager
import app.billing2.PriceRepository
import app.billing2.PurchasedState
import app.community3.LoggedIn
import app.community3.SessionExpiredEvent
import app.navigation.ComposableScreens
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The account routes (auth, profile, subscription), opened through ComposableScreens as the route table does. */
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

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var nav: NavHostController

    /** Opens [route] (auth 0, profile 1, subscription 2) over a home entry, the way the route table's NavHost does. */
    private fun open(route: String, index: Int, vm: AuthViewModel) {
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "tab_host") {
                composable("tab_host") { Text("home") }
                composable(route) { entry -> ComposableScreens(vm, nav, index).invoke(this, entry) }
                composable("device_management") { Text("devices") }
            }
        }
        nav.navigate(route)
        settle { !Screen.text().contains("\"home\"") }
    }

    private fun atHome() = nav.currentBackStackEntry?.destination?.route == "tab_host"

    /** Runs the main looper (snackbars' time included) until [done] holds or ten seconds pass. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Screen.settle()
            Thread.sleep(10)
        }
    }

    private fun authViewModel() = KoinJavaComponent.get<AuthViewModel>(AuthViewModel::class.java)

    @Test
    fun registeringOnTheAuthScreenSignsTheNewAccountIn() {
        val vm = authViewModel()
        open("auth", 0, vm)

        Screen.click("注册")
        Screen.type("邮箱", "kim@mail.example")
        Screen.type("用户名", "kim")
        Screen.type(Strings.authPassword, "secret1")
        Screen.type(Strings.authConfirmPassword, "secret1")
        Screen.click(Strings.authRegisterNow)
        settle { atHome() }

        assertTrue(atHome())
        assertEquals("kim", (vm.authState.value as LoggedIn).user.username)
        // The account is on the server: it signs in with the chosen password.
        assertEquals("kim", CloudSetup.call("auth/login", null, json("email" to "kim@mail.example", "password" to "secret1"))
            .getAsJsonObject("user").get("username").asString)
    }

    @Test
    fun signingInRefusesAWrongPasswordWithTheServersMessageThenSignsIn() {
        CloudSetup.register("lee")
        val vm = authViewModel()
        open("auth", 0, vm)

        Screen.type(Strings.authUsernameHint, "lee@mail.example")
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
        val vm = authViewModel()
        open("profile", 1, vm)
        settle { Screen.text().contains("max@mail.example") }

        assertTrue(Screen.text().contains("\"max\""))
        assertTrue(Screen.text().contains("${Strings.authStatsMaxDevices}: 2"))
        Screen.click(Strings.authMenuDevices)
        assertEquals("device_management", nav.currentBackStackEntry?.destination?.route)
        Screen.back()
        settle { Screen.text().contains("max@mail.example") }

        Screen.click(Strings.authLogout)
        Screen.click(Strings.confirm)
        settle { vm.authState.value == SessionExpiredEvent && vm.currentUser.value == null }

        assertTrue(atHome())
        assertEquals(SessionExpiredEvent, vm.authState.value)
        // The session's token no longer answers on the server.
        assertNull(CloudSetup.call("user/heartbeat", token, json()))
    }

    private fun signIn(name: String): AuthViewModel {
        val token = CloudSetup.register(name)
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).saveTokens(token, "r")
        return authViewModel()
    }

    private fun login(name: String, password: String) =
        CloudSetup.call("auth/login", null, json("email" to "$name@mail.example", "password" to password))

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        CloudSetup.register("ida")
        val vm = authViewModel()
        open("auth", 0, vm)

        Screen.click("忘记密码？")
        Screen.type("邮箱", "ida@mail.example")
        Screen.type("新密码", "fresh-pw")
        Screen.type("验证码", "123")
        Screen.click("重置密码")
        settle { Screen.text().contains("验证码为 6 位数字") }
        assertEquals(false, atHome())

        Screen.type("验证码", "123456")
        Screen.click("重置密码")
        settle { atHome() }

        assertEquals("ida", (vm.authState.value as LoggedIn).user.username)
        assertTrue(login("ida", "fresh-pw") != null)
    }

    @Test
    fun changingThePasswordEndsTheSessionAndTheNewOneSignsIn() {
        val vm = signIn("pia")
        open("profile", 1, vm)
        settle { Screen.text().contains("pia@mail.example") }

        Screen.click(Strings.authMenuSecurity)
        Screen.type("当前密码", "pw")
        Screen.type("新密码", "second-pw")
        Screen.type(Strings.authConfirmPassword, "second-pw")
        Screen.click("修改密码")
        settle { atHome() }

        assertTrue(atHome())
        assertNull(login("pia", "pw"))
        assertEquals("pia", login("pia", "second-pw").getAsJsonObject("user").get("username").asString)
    }

    @Test
    fun deletingTheAccountNeedsDeleteTypedAndRemovesItFromTheServer() {
        val vm = signIn("rex")
        open("profile", 1, vm)
        settle { Screen.text().contains("rex@mail.example") }

        Screen.click("删除账号")
        Screen.type("邮箱", "rex@mail.example")
        Screen.type(Strings.authPassword, "pw")
        Screen.type("输入 DELETE 确认", "delete")
        // Until DELETE is typed exactly, the button can't be pressed.
        assertTrue(runCatching { Screen.click("确认删除") }.isFailure)
        Screen.type("输入 DELETE 确认", "DELETE")
        Screen.click("确认删除")
        settle { atHome() }

        assertTrue(atHome())
        assertNull(login("rex", "pw"))
    }

    @Test
    fun thePricingSectionShowsThePlansAndAPurchaseStaysUnpaid() {
        val repository = KoinJavaComponent.get<PriceRepository>(PriceRepository::class.java)
        open("subscription", 2, authViewModel())
        settle { Screen.text().contains("Ultra") }

        assertTrue(Screen.text().contains("\"Free\""))
        assertTrue(Screen.text().contains("\"\$3/月\""))
        Screen.click("年度")
        assertTrue(Screen.text().contains("\"\$86.40/年\""))

        Screen.click("订阅 Pro")
        settle { Screen.text().contains("not available") }

        assertTrue(Screen.text().contains("Google Play Billing is not available on this device"))
        assertEquals(PurchasedState.NotPurchased, repository.purchasedState.value)
    }
}
