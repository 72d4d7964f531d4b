package app.cloud

import android.os.Build
import android.os.Looper
import androidx.compose.ui.platform.Screen
import app.auth.TokenManager
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device list and the code redeem from the start, on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CloudScreensTest {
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
            Screen.settle()
            Thread.sleep(10)
        }
    }

    private fun signIn(device: String) = CloudSetup.call("auth/login", null,
        json("email" to "dora@mail.example", "password" to "pw", "device_id" to device, "device_name" to device))
        .getAsJsonObject("tokens").get("access_token").asString

    @Test
    fun thisDeviceSignsInUnderItsNameAndAnotherIsSignedOutWithTheServersMessage() {
        CloudSetup.call("auth/register", null, json("email" to "dora@mail.example", "username" to "dora",
            "password" to "pw", "device_id" to "Pixel phone", "device_name" to "Pixel phone"))
        val tablet = signIn("Galaxy tablet")
        // From the start: the profile tab's sign-in, then its device management (route device_management).
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click(Strings.tabProfile)
        Screen.click(Strings.authLoginNow)
        Screen.type("用户名 / 邮箱", "dora@mail.example")
        Screen.type(Strings.authPassword, "pw")
        Screen.click(Strings.authLoginNow)
        settle { Screen.text().contains("NavigationBar") }
        Screen.click(Strings.cloudDeviceManagement)
        settle { Screen.text().contains("Galaxy tablet") }

        // This device is named as the app names it when it signs in, not by a number the server gives.
        assertTrue(Screen.text(), Screen.text().contains("Text \"Android ${Build.VERSION.RELEASE}\""))
        assertTrue(Screen.text().contains("${Build.MANUFACTURER} ${Build.MODEL}"))
        Screen.click(Strings.cloudRemoveDevice, 1)
        // The confirmation names the device it removes.
        assertTrue(Screen.text(), Screen.text().contains("${Strings.cloudRemoveDeviceConfirm}\n\nGalaxy tablet · "))
        Screen.click(Strings.confirm)
        settle { !Screen.text().contains("Galaxy tablet") }

        assertTrue(Screen.text().contains("Pixel phone"))
        // The server's own message for the removal shows.
        settle { Screen.text().contains("设备已移除") }
        assertTrue(Screen.text().contains("设备已移除"))
        // The removed device's session is gone on the server: its token no longer answers.
        val answer = CloudSetup.call("user/heartbeat", tablet, json())
        assertEquals(null, answer)
    }

    @Test
    fun redeemingACodeShowsTheServersRefusal() {
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).saveTokens(CloudSetup.register("eve"), "r")
        // From the start: the profile tab's activation code row (route activation_code).
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click(Strings.tabProfile)
        Screen.click(Strings.activationCode)

        // An empty code takes the code's own check and reaches no server.
        Screen.click(Strings.activate)
        settle { Screen.text().contains("请输入激活码") }
        assertTrue(Screen.text(), Screen.text().contains("请输入激活码"))

        Screen.type(Strings.activationCode, "  PRO-2026  ")
        Screen.click(Strings.activate)
        settle { Screen.text().contains("兑换码无效") }

        assertTrue(Screen.text(), Screen.text().contains("兑换码无效"))
    }
}
