package actionicons

import ai.AiConfigManager
import aiprovider.AiProviderServer
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.Screen
import androidx.datastore.preferences.core.edit
import app.ui5.CloseAction
import app.ui5.RetryAction
import app.ai.configDataStore
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiModuleDeveloperScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = AiProviderServer()

    @Before
    fun clear() = runBlocking { configDataStore(context).edit { it.clear() }; Unit }

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 10, condition = condition)

    private fun open(modelId: String) {
        runBlocking {
            val settings = AiConfigManager(context)
            settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl))
            settings.saveModel(SavedModel("m1", AiModel(modelId), "k1"))
        }
        // From the start: the extension modules screen's AI develop button.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("更多", -1)
        Screen.click(Strings.extensionModule)
        Screen.click(Strings.aiDevelop)
        waitFor { Screen.text().contains("Text \"$modelId\"") }
    }

    @Test
    fun requestBecomesAModuleSavedAmongExtensionModules() {
        open("echo-small")
        val code = "document.querySelectorAll('.ad').forEach(function (e) { e.remove(); });"

        // The category picker: the module is saved under the category picked.
        Screen.click("${Strings.aiModuleHelp2Title}: ${Strings.autoDetect}")
        waitFor { Screen.text().contains("🎬 媒体") }
        Screen.click("🎬 媒体")
        waitFor { Screen.text().contains("${Strings.aiModuleHelp2Title}: 🎬 媒体") }
        Screen.type("描述模块功能", "Hide ads\n```javascript\n$code\n```")
        Screen.click(Strings.startDevelopment)
        waitFor { Screen.text().contains("保存模块") }
        Screen.click("保存模块")
        waitFor { ExtensionManager.getInstance(context).modules.value.isNotEmpty() }

        val module = ExtensionManager.getInstance(context).modules.value.single()
        assertEquals("You said: Hide ads", module.name)
        assertEquals(code, module.content)
        assertEquals(com.brimevo.core.extension.ModuleCategory.MEDIA, module.category)
        // Saving goes back up to the extension modules list, which shows the new module.
        waitFor { Screen.text().contains("Text \"You said: Hide ads\"") }
        assertTrue(Screen.text().contains(Strings.aiDevelop))
    }

    @Test
    fun blankRequestOnlyAsksForOne() {
        open("echo-small")

        Screen.click(Strings.startDevelopment)
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("请输入功能需求", ShadowToast.getTextOfLatestToast())
        assertTrue(!Screen.text().contains("我: "))
    }

    @Test
    fun helpShowsTheSevenStepsInOrder() {
        open("echo-small")

        // The first commit's help list (LazyListContent's seven items) in place of the conversation.
        Screen.click(Strings.help)
        waitFor { Screen.text().contains(Strings.aiModuleHelp7Title) }
        val text = Screen.text()
        val titles = listOf(Strings.aiModuleHelp1Title, Strings.aiModuleHelp2Title, Strings.aiModuleHelp3Title,
            Strings.aiModuleHelp4Title, Strings.aiModuleHelp5Title, Strings.aiModuleHelp6Title, Strings.aiModuleHelp7Title)
        assertEquals(titles.sortedBy { text.indexOf(it) }, titles)
        assertTrue(!text.contains("描述模块功能"))

        Screen.click(Strings.help)
        waitFor { Screen.text().contains("描述模块功能") }
    }

    @Test
    fun unknownModelShowsTheProviderError() {
        open("gpt-unknown")

        Screen.type("描述模块功能", "Dark mode")
        Screen.click(Strings.startDevelopment)

        waitFor { Screen.text().contains("HTTP 404: The model `gpt-unknown` does not exist") }
        // The first commit's error panel: its close clears the error.
        Screen.click(CloseAction.CLOSE.label)
        waitFor { !Screen.text().contains("HTTP 404") }
        assertTrue(!Screen.text().contains(RetryAction.RETRY.label))
    }
}
