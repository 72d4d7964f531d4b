package app.cloudui

import androidx.compose.ui.platform.Screen
import app.auth.AuthSuccess
import app.auth.TokenManager
import app.community2.ActivationConfig
import app.community2.ApiCallLambda
import app.community2.CloudApiClient
import cloud.CloudServer
import cloud.CloudSetup
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The activation console of a published app, from the profile tab's activation code row, on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivationConsoleTest {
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

    private fun settle(done: () -> Boolean) = waitForScreen(pauseMs = 10, timeoutMs = 10_000, condition = done)

    private fun publish(token: String, name: String, codes: List<String>) = CloudSetup.call("app-store/apps", token, JsonObject().apply {
        addProperty("name", name); addProperty("category", "tools")
        add("activation_codes", JsonArray().apply { codes.forEach { add(it) } })
    }).get("id").asInt

    @Test
    fun aPublishedAppsCodesAreListedAndItsGateSwitchedOn() {
        val owner = CloudSetup.register("ines")
        val appId = publish(owner, "Tide clock", listOf("TIDE-0001", "TIDE-0002"))
        publish(CloudSetup.register("otto"), "Other app", listOf("OTTO-0001"))
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).saveTokens(owner, "r")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click(Strings.tabProfile)
        Screen.click(Strings.activationCode)
        settle { Screen.text().contains("Tide clock") }
        assertFalse(Screen.text().contains("Other app"))

        Screen.click("Tide clock")
        settle { Screen.text().contains("TIDE-0002") }
        assertTrue(Screen.text(), Screen.text().contains("TIDE-0001"))
        assertTrue(Screen.text(), Screen.text().contains("总激活码"))

        Screen.toggle(Strings.activationCodeVerify)
        val client = KoinJavaComponent.get<CloudApiClient>(CloudApiClient::class.java)
        var stored: ActivationConfig? = null
        settle {
            stored = (runBlocking { client.runInIo(ApiCallLambda(appId, client, null, 6)) } as AuthSuccess).value as ActivationConfig
            stored!!.enabled
        }
        assertEquals(true, stored!!.enabled)
        assertEquals(false, stored!!.deviceBindingEnabled)
        assertEquals(2, stored!!.codes.size)
    }
}
