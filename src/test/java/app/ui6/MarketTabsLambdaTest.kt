package app.ui6

import androidx.compose.ui.platform.Screen
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MarketTabsLambdaTest {
    private lateinit var server: CloudServer

    @Before fun start() { server = CloudServer().start() }

    @After fun stop() = server.stop()

    @Test
    fun modulesTabListsTheStoreModulesAndARowOpensItsPage() {
        val author = CloudSetup.register("maker")
        val shareCode = ExtensionModule(name = "Night reader", content = "night();").toShareCode()
        CloudSetup.call("modules", author, json("name" to "Night reader", "description" to "Dark pages", "share_code" to shareCode))
        // From the start: the more tab's extension modules entry, then the market's modules tab.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("更多", -1)
        Screen.click(Strings.extensionModulesTab)
        waitForScreen(pauseMs = 10, timeoutMs = 10_000) { Screen.text().contains(Strings.marketTabModules) }

        Screen.click(Strings.marketTabModules, -1)
        waitForScreen(pauseMs = 10, timeoutMs = 10_000) { Screen.text().contains("Night reader · ") }

        // A module's row opens its store page (module_detail), loaded from the store.
        Screen.click(Regex("Text \"([^\"]*Night reader · [^\"]*)\"").find(Screen.text())!!.groupValues[1])
        waitForScreen(pauseMs = 10, timeoutMs = 10_000) { Screen.text().contains(Strings.moduleStoreInstall) && Screen.text().contains("Dark pages") }
    }
}
