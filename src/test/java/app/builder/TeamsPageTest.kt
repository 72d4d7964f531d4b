package app.builder

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.Screen
import app.auth.TokenManager
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.i18n.Strings
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The teams route (BuilderScreens.BuilderPage) on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TeamsPageTest {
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

    @Test
    fun listsTheAccountsTeamsAndCreatesOne() {
        val ona = CloudSetup.register("ona")
        CloudSetup.call("teams", ona, json("name" to "Alpha crew"))
        CloudSetup.call("teams", CloudSetup.register("bo"), json("name" to "Beta crew"))
        TokenManager(RuntimeEnvironment.getApplication()).saveTokens(ona, "r")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BuilderScreens.BuilderPage({}) }
        waitFor { Screen.text().contains("Alpha crew") }
        assertFalse(Screen.text(), Screen.text().contains("Beta crew"))

        Screen.click(Strings.teamCreate)
        Screen.type(Strings.teamName, "Gamma crew")
        Screen.click(Strings.confirm)
        waitFor { Screen.text().contains("Gamma crew") && !Screen.text().contains(Strings.confirm) }
    }
}
