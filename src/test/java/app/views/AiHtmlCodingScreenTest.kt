package app.views

import ai.AiConfigManager
import aiprovider.AiProviderServer
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.Screen
import androidx.datastore.preferences.core.edit
import app.ai.agent.ProjectStorage
import app.ai.agent.aiCodingDataStore
import app.ai.configDataStore
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.MainActivity
import com.brimevo.data.repository.WebAppRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.bindRealService
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiHtmlCodingScreenTest {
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

    private fun checkpoints() = runBlocking { ProjectStorage(context).loadSessions(context.aiCodingDataStore.data.first()) }.singleOrNull()?.checkpoints?.size

    @Test
    fun pageAskedForInTwoTurnsIsSavedAsApp() {
        runBlocking {
            val settings = AiConfigManager(context)
            settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl))
            settings.saveModel(SavedModel("m1", AiModel("echo-small"), "k1"))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", 1)
        Screen.click("AI HTML 编程")

        Screen.type("描述你想要的 HTML 页面", "<!DOCTYPE html><html><body>Clock</body></html>")
        Screen.click("发送")
        // The send asks for a model: the text model selector's menu lists the saved ones.
        waitFor { Screen.text().contains("文本模型") }
        Screen.click("选择模型", 1)
        Screen.click("echo-small")
        // The picker closes once the choice is stored in the session.
        waitFor { Screen.text().lines().zipWithNext().any { (a, b) -> a.endsWith("Text \"选择模型\"") && b.endsWith("Text \"echo-small\"") } }
        Screen.click("发送")
        // The turn is done once its checkpoint is stored (a new send stops the last turn's collector).
        waitFor { Screen.text().contains("Text \"v1 · ") && checkpoints() == 1 }

        Screen.type("描述你想要的 HTML 页面", "<!DOCTYPE html><html><body>Blue clock</body></html>")
        Screen.click("发送")
        waitFor { Screen.text().contains("Text \"v2 · ") && checkpoints() == 2 }
        // The file list's row opens the file's newest code.
        Screen.click("index.html")
        waitFor { Screen.text().contains("Text \"<!DOCTYPE html><html><body>Blue clock</body></html>\"") }

        // The session sheet (the first commit's, PrivacyShieldsLambda 0) lists each exchange's checkpoint and the
        // session's code library; the first checkpoint's roll back takes the session back to its first page.
        Screen.click("会话详情")
        waitFor { Screen.text().contains("对话检查点 2") && Screen.text().contains("代码库: ") }
        Screen.click(Strings.rollback, 0)
        waitFor { Screen.text().split("AI: ").size == 2 }
        Screen.back()
        assertTrue(Screen.text().contains("Clock") && !Screen.text().contains("Blue clock"))

        // Saved as an app: the checkpoint's page (the rollback brought its code back, without the reply's
        // text after it) is exported and opens in the HTML app form.
        Screen.click("保存为应用")
        waitFor { Screen.text().contains("HTML: index.html") }
        val page = File(activity.cacheDir, "ai_html_export/index.html").readText()
        assertEquals("<!DOCTYPE html><html><body>Clock</body></html>", page)
        assertTrue(Screen.text().contains("value=\"<!DOCTYPE html><html\" label=\"应用名称\""))
        Screen.click("创建")
        val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        waitFor { runBlocking { repository.getAllWebApps().first() }.isNotEmpty() }
        val config = runBlocking { repository.getAllWebApps().first() }.single().htmlConfig!!
        assertTrue(File(activity.filesDir, "html_projects/${config.projectId}/${config.entryFile}").readText().contains("Clock</body>"))
    }
}
