package app.cloudui

import androidx.compose.ui.platform.Screen
import app.auth.AuthSuccess
import app.auth.TokenManager
import app.community2.ActivationConfig
import app.community2.Announcement
import app.community2.ApiCallLambda
import app.community2.CloudApiClient
import app.community2.UpdateConfig
import cloud.CloudServer
import cloud.CloudSetup
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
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

/** The cloud console of a published app, from the profile tab's activation code row, on the local cloud server. */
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

    private fun publish(token: String, name: String) = CloudSetup.call("app-store/apps", token, JsonObject().apply {
        addProperty("name", name); addProperty("category", "tools"); addProperty("version_name", "1.0")
    }).get("id").asInt

    /** What the server keeps for the app: client call [kind] (6 activation, 7 announcements, 14 update push). */
    private fun stored(appId: Int, kind: Int): Any? {
        val client = KoinJavaComponent.get<CloudApiClient>(CloudApiClient::class.java)
        return (runBlocking { client.runInIo(ApiCallLambda(appId, client, null, kind)) } as AuthSuccess).value
    }

    /** Signed in as a new developer with one published app (and another's app), the console of that app opened. */
    private fun openConsole(developer: String): Int {
        val owner = CloudSetup.register(developer)
        val appId = publish(owner, "Tide clock")
        publish(CloudSetup.register("$developer-rival"), "Other app")
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).saveTokens(owner, "r")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click(Strings.tabProfile)
        Screen.click(Strings.activationCode)
        settle { Screen.text().contains("Tide clock") }
        assertFalse(Screen.text().contains("Other app"))
        Screen.click("Tide clock")
        settle { Screen.text().contains(Strings.addActivationCode) }
        return appId
    }

    @Test
    fun codesAddedInTheConsoleAreKeptByTheServerAndListed() {
        val appId = openConsole("ines")
        Screen.click(Strings.addActivationCode)
        Screen.type("输入激活码…", "TIDE-0001\n\n TIDE-0002 ")
        assertTrue(Screen.text(), Screen.text().contains("共 2 个"))
        Screen.click(Strings.confirm)
        settle { Screen.text().contains("TIDE-0002") }

        val config = stored(appId, 6) as ActivationConfig
        assertEquals(listOf("TIDE-0001", "TIDE-0002"), config.codes.map { it.code })
        assertTrue(Screen.text(), Screen.text().contains("TIDE-0001"))
        // The gate's switch goes to the server too.
        Screen.toggle("启用激活码验证")
        settle { (stored(appId, 6) as ActivationConfig).enabled }
        assertEquals(2, (stored(appId, 6) as ActivationConfig).codes.size)
    }

    @Test
    fun anAnnouncementPostedInTheConsoleIsKeptAndShown() {
        val appId = openConsole("ada")
        Screen.click(Strings.cloudPublishAnnouncement)
        Screen.type(Strings.announcementTitle, "Tide tables")
        Screen.type(Strings.announcementContent, "New harbours added")
        Screen.click(Strings.confirm)
        // The dialog closes once the server took it, and the list is read again.
        settle { !Screen.text().contains(Strings.announcementTitle) && Screen.text().contains("New harbours added") }

        val announcements = stored(appId, 7) as List<*>
        assertEquals(listOf("Tide tables"), announcements.map { (it as Announcement).title })
        assertFalse(Screen.text().contains("暂无公告"))
    }

    @Test
    fun anUpdatePushedFromTheConsoleIsKeptAndShown() {
        val appId = openConsole("tom")
        Screen.click(Strings.cloudPushUpdate)
        Screen.type(Strings.versionName, "2.0")
        Screen.type(Strings.versionCode, "20")
        Screen.type(Strings.titleLabel, "Spring tides")
        Screen.type(Strings.changelog, "Faster charts")
        Screen.toggle("可选更新")
        Screen.click(Strings.confirm)
        settle { Screen.text().contains("当前更新配置") }

        val update = stored(appId, 14) as UpdateConfig
        assertEquals("2.0", update.latestVersionName)
        assertEquals(20, update.latestVersionCode)
        assertEquals("Spring tides", update.updateTitle)
        assertTrue(update.isForceUpdate)
        assertTrue(Screen.text(), Screen.text().contains("v2.0 (20)"))
    }
}
