package app.builder

import ai.AiConfigManager
import aiprovider.AiProviderServer
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.Screen
import androidx.datastore.preferences.core.edit
import app.ai.agent.aiCodingDataStore
import app.ai.agent.CodingType
import app.ai.agent.ProjectStorage
import app.ai.configDataStore
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import kotlinx.coroutines.flow.first
import org.koin.java.KoinJavaComponent
import com.brimevo.data.repository.WebAppRepository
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
import testing.bindRealService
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
        bindRealService(AiGenerationService::class.java)
    }

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 10, condition = condition)

    /** The provider stand-in's key and its model "m1". */
    private fun addKeyAndModel() = runBlocking {
        val settings = AiConfigManager(context)
        settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl))
        settings.saveModel(SavedModel("m1", AiModel("echo-small"), "k1"))
    }

    @Test
    fun nodeSessionWritesItsCodeAsIndexJsAndSavesItAsAnApp() {
        addKeyAndModel()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", 1)
        Screen.click("AI 编程助手")

        // The session drawer: the new session's type, then the new session.
        Screen.click(Strings.sessionList)
        Screen.click("Node.js")
        Screen.click("新对话")
        Screen.click("选择模型")
        waitFor { Screen.text().contains("文本模型") }
        Screen.click("选择模型", 1)
        Screen.click("echo-small")
        waitFor { Screen.text().lines().zipWithNext().any { (a, b) -> a.endsWith("Text \"选择模型\"") && b.endsWith("Text \"echo-small\"") } }
        val code = "require('http').createServer((req, res) => res.end('ok'))\n  .listen(3000)"
        Screen.type(Strings.inputPlaceholder, "```javascript\n$code\n```")
        Screen.click(Strings.btnSend)
        waitFor { Screen.text().contains("Text \"v1 · ") && Screen.text().contains("AI: You said: ") }

        // The reply's code, not its text, is the session's file, and the reply's block is named after it.
        val sessionFile = File(activity.filesDir, "ai_coding_projects").walk().single { it.isFile }
        assertEquals("index.js", sessionFile.name)
        assertEquals(code, sessionFile.readText())
        assertTrue(Screen.text().contains("Text \"index.js\"") && Screen.text().contains("1 / 1"))
        // Saved as an app: the Node.js form opens on the exported project and stores it.
        Screen.click(Strings.export, -1)
        waitFor { Screen.text().contains("项目信息") }
        Screen.click("保存")
        val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        waitFor { runBlocking { repository.getAllWebApps().first() }.isNotEmpty() }
        val config = runBlocking { repository.getAllWebApps().first() }.single().nodejsConfig!!
        assertEquals("index.js", config.entryFile)
        assertEquals(code, File(activity.filesDir, "nodejs_projects/${config.projectId}/index.js").readText())
    }

    /** Opens a saved Python session (问候, on model m1) from the assistant's session list. */
    private fun openSavedPythonSession(): MainActivity {
        addKeyAndModel()
        runBlocking {
            val storage = ProjectStorage(context)
            val session = storage.createSession(CodingType.PYTHON)
            storage.saveSession(session.copy(title = "问候", config = session.config.copy(textModelId = "m1")))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", 1)
        Screen.click("AI 编程助手")
        Screen.click(Strings.sessionList)
        waitFor { Screen.text().contains("Text \"问候\"") }
        Screen.click("问候")
        waitFor { !Screen.text().contains(Strings.newConversation) && Screen.text().contains("Text \"问候\"") }
        return activity
    }

    @Test
    fun pythonSessionIsSavedAsAPythonAppWithItsFile() {
        val activity = openSavedPythonSession()
        val code = "print('hello')"
        Screen.type(Strings.inputPlaceholder, "```python\n$code\n```")
        Screen.click(Strings.btnSend)
        waitFor { Screen.text().contains("Text \"main.py\"") && Screen.text().contains("AI: You said: ") }

        // Saved as an app: the Python form opens on the exported project (its file read where it lies) and stores it.
        Screen.click(Strings.export, -1)
        // Its button (the first commit's SettingsTopBar) says 创建, on once the project is read.
        waitFor { Screen.text().contains("value=\"main.py\" label=\"${Strings.njsEntryFile}\"") && Regex("Button \\[click\\]\\s+Text \"${Strings.btnCreate}\"").containsMatchIn(Screen.text()) }
        Screen.click(Strings.btnCreate)
        val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        waitFor { runBlocking { repository.getAllWebApps().first() }.isNotEmpty() }
        val config = runBlocking { repository.getAllWebApps().first() }.single().pythonAppConfig!!
        assertEquals(code, File(activity.filesDir, "python_projects/${config.projectId}/main.py").readText())
    }

    @Test
    fun closingFenceSplitAcrossStreamChunksEndsTheCode() {
        val activity = openSavedPythonSession()
        // Chunks of ten characters: the reply "You said: ```python\nprint(1)\n``` done ..." closes its fence in "\n`" + "`` done".
        server.chunkSize = 10
        Screen.type(Strings.inputPlaceholder, "```python\nprint(1)\n``` done")
        Screen.click(Strings.btnSend)
        waitFor { Screen.text().contains("Text \"main.py\"") && Screen.text().contains("AI: You said: ") }

        assertEquals("print(1)", File(activity.filesDir, "ai_coding_projects").walk().single { it.isFile }.readText())
    }
}
