package app.builder

import ai.AiConfigManager
import aiprovider.AiProviderServer
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.Screen
import androidx.datastore.preferences.core.edit
import app.ai.agent.aiCodingDataStore
import app.ai.configDataStore
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.brimevo.ui.MainActivity
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiCodingAgentScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = AiProviderServer()

    @Before
    fun clear() = runBlocking {
        configDataStore(context).edit { it.clear() }
        context.aiCodingDataStore.edit { it.clear() }
        Unit
    }

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 10, condition = condition)

    @Test
    fun agentWritesTheProjectFileOfTheChosenType() {
        runBlocking {
            val settings = AiConfigManager(context)
            settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl))
            settings.saveModel(SavedModel("m1", AiModel("echo-small"), "k1"))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", 1)
        Screen.click("AI 编程助手")

        Screen.click("Node.js")
        Screen.click("新对话")
        Screen.click("选择模型")
        waitFor { Screen.text().contains("Text \"echo-small\"") }
        Screen.click("echo-small")
        waitFor { Screen.text().lines().zipWithNext().any { (a, b) -> a.endsWith("Text \"选择模型\"") && b.endsWith("Text \"echo-small\"") } }
        Screen.type("描述你想要的页面", "<!DOCTYPE html><html><body>Server status</body></html>")
        Screen.click("发送")
        waitFor { Screen.text().contains("index.html v1") && Screen.text().contains("AI: You said: ") }

        assertTrue(Screen.text().contains("Text \"index.js ("))
        // Saved as an app: the project's files are exported and the Node.js app form opens.
        Screen.click("保存为应用")
        waitFor { Screen.text().contains("Text \"Node.js 应用\"") }
        assertTrue(File(activity.cacheDir, "ai_coding_export/index.html").readText().startsWith("<!DOCTYPE html><html><body>Server status</body></html>"))
    }
}
