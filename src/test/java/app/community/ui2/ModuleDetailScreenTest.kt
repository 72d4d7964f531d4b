package app.community.ui2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import app.auth.TokenManager
import app.community2.CloudApiClient
import app.navigation.ShareCodeImporter
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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

    @Test
    fun storeModuleDetailShowsAndInstallsTheModule() {
        val author = CloudSetup.register("maker")
        val shareCode = ExtensionModule(name = "Night reader", content = "night();").toShareCode()
        val id = CloudSetup.call("modules", author, json("name" to "Night reader", "description" to "Dark pages", "share_code" to shareCode)).get("id").asInt
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = CommunityViewModel(CloudApiClient(TokenManager(activity), activity))
        val scope = MainScope()
        activity.setContent {
            DownloadIconHolder.showDownloadScreen(id, viewModel, {}, {}, { code -> scope.launch { ShareCodeImporter(activity, code).importShareCode() } }, currentComposer, 0)
        }
        waitFor { Screen.text().contains("Dark pages") }

        Screen.click(Strings.moduleStoreInstall)
        val manager = ExtensionManager.getInstance(activity)
        waitFor { manager.modules.value.isNotEmpty() }
        assertEquals("night();", manager.modules.value.single().content)
    }
}
