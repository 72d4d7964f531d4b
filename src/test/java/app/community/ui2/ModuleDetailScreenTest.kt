package app.community.ui2

import androidx.compose.ui.platform.Screen
import app.auth.TokenManager
import app.community2.CloudApiClient
import app.community2.fetchModuleReviews
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.google.gson.JsonObject
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.pressTheLastToggle
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ModuleDetailScreenTest {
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

    private fun waitFor(condition: () -> Boolean) = waitForScreen(pauseMs = 10, timeoutMs = 10_000, condition = condition)

    /**
     * From the start, signed in as [reader]: the store tab's module [name] (published by [author] with [description])
     * opened on its page, its action row shown; gives the module's id.
     */
    private fun openSignedIn(author: String, name: String, content: String, description: String, reader: String): Int {
        val shareCode = ExtensionModule(name = name, content = content).toShareCode()
        val moduleId = CloudSetup.call("modules", CloudSetup.register(author), json("name" to name, "description" to description, "share_code" to shareCode)).get("id").asInt
        Robolectric.buildActivity(MainActivity::class.java).setup()
        KoinJavaComponent.get<TokenManager>(TokenManager::class.java).saveTokens(CloudSetup.register(reader), "r")
        Screen.click(Strings.tabStore, -1)
        waitFor { Screen.text().contains("$name · ") }
        Screen.click(Regex("\"([^\"]*$name · [^\"]*)\"").find(Screen.text())!!.groupValues[1])
        waitFor { Screen.text().contains(description) && Screen.text().contains("Toggle off [toggle]") }
        return moduleId
    }

    @Test
    fun storeModuleDetailShowsAndInstallsTheModule() {
        val author = CloudSetup.register("maker")
        val shareCode = ExtensionModule(name = "Night reader", content = "night();").toShareCode()
        CloudSetup.call("modules", author, json("name" to "Night reader", "description" to "Dark pages", "share_code" to shareCode))
        // From the start: the store tab lists the module; a tap opens its `module_detail/{id}` route.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(Strings.tabStore, -1)
        waitFor { Screen.text().contains("Night reader · ") }
        val row = Regex("\"([^\"]*Night reader · [^\"]*)\"").find(Screen.text())!!.groupValues[1]
        Screen.click(row)
        waitFor { Screen.text().contains("Dark pages") }

        Screen.click(Strings.moduleStoreInstall)
        val manager = ExtensionManager.getInstance(activity)
        waitFor { manager.modules.value.isNotEmpty() }
        assertEquals("night();", manager.modules.value.single().content)
    }

    @Test
    fun aSignedInUsersCommentOnAStoreModuleIsPostedAndListed() {
        openSignedIn("potter", "Clay wheel", "spin();", "Turns pages", "reader")

        Screen.type(Strings.communityComment, "Works on my tablet")
        Screen.click(Strings.btnSend)
        // The comment is read back from the cloud into the page's list.
        waitFor { Screen.text().contains("Works on my tablet") }
    }

    @Test
    fun aSignedInUserReportsAStoreModuleWithAReason() {
        val moduleId = openSignedIn("weaver", "Loom", "weave();", "Weaves pages", "critic")

        // The action row's last button (the red flag, no label) opens the report dialog.
        pressTheLastToggle()
        waitFor { Screen.text().contains(Strings.communityReportTitle) }
        Screen.click(Strings.communityReportInappropriate)
        Screen.type("说明", "copies another module")
        waitFor { Screen.text().contains("value=\"copies another module\"") }
        Screen.click(Strings.communityReportSubmit)
        waitFor { ShadowToast.getTextOfLatestToast() == "举报已提交" }
        assertTrue(!Screen.text().contains(Strings.communityReportTitle))

        @Suppress("UNCHECKED_CAST")
        val reports = CloudServer::class.java.getDeclaredField("reports").apply { isAccessible = true }.get(server) as List<JsonObject>
        assertEquals(moduleId, reports.single().get("module_id").asInt)
        assertTrue(reports.single().get("reason").asString.endsWith("copies another module"))
    }

    @Test
    fun aSignedInUserRatesAStoreModuleFromItsRatingCount() {
        val moduleId = openSignedIn("smith", "Anvil", "strike();", "Shapes pages", "judge")

        // The action row's first button (the rating count) opens the review dialog; confirm sends the stars and text.
        Screen.click("0")
        Screen.click("Star 3")
        Screen.type("评论 (可选)", "Rings true")
        waitFor { Screen.text().contains("value=\"Rings true\"") }
        Screen.click(Strings.confirm)
        // The dialog closes and the count is the module's reviews now.
        waitFor { !Screen.text().contains("Rings true") && Screen.text().contains("Toggle off [toggle]\n                Icon\n              Text \"1\"") }

        val client = KoinJavaComponent.get<CloudApiClient>(CloudApiClient::class.java)
        val reviews = runBlocking { client.fetchModuleReviews(moduleId, 1, 5) }.getOrThrow()
        assertEquals(listOf(3 to "Rings true"), reviews.items.map { it.rating to it.content })
    }
}
