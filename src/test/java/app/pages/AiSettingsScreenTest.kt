package app.pages

import ai.AiConfigManager
import aiprovider.AiProviderServer
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.Screen
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import com.brimevo.ui.MainActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiSettingsScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = AiProviderServer()

    @Before
    fun clear() = runBlocking { app.ai.configDataStore(context).edit { it.clear() }; Unit }

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 10, condition = condition)

    /** From the start: the more tab's AI settings row. */
    private fun open() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("更多", 1)
        Screen.click("AI 设置")
    }

    @Test
    fun keyWithBaseUrlIsStoredAndItsFetchedModelSaved() {
        open()

        Screen.click("添加 API Key")
        Screen.type("API Key", "sk-local")
        Screen.type("名称", "local")
        Screen.type("Base URL", server.baseUrl)
        Screen.click("保存")
        val settings = AiConfigManager(context)
        waitFor { !Screen.text().contains("Dialog") && Screen.text().contains("Text \"local\"") }
        val key = runBlocking { settings.apiKeys.first() }.single { it.apiKey == "sk-local" }
        assertEquals(listOf("sk-local", server.baseUrl, "local"), listOf(key.apiKey, key.baseUrl, key.alias))

        // The picker fetches the picked key's models when it opens.
        Screen.click("添加模型")
        waitFor { Screen.text().contains("echo-large") }
        Screen.click("echo-large")
        // A picked model takes the display name and tags too.
        Screen.type("显示名称（可选）", "Echo L")
        Screen.click("IMAGE", -1)
        Screen.click("保存")
        waitFor { !Screen.text().contains("Dialog") && Screen.text().contains("echo-large · local") }
        assertEquals(true, Screen.text().contains("Text \"Echo L\""))

        val model = runBlocking { settings.savedModels.first() }.single { it.apiKeyId == key.id }
        assertEquals(listOf("echo-large", key.id), listOf(model.model.id, model.apiKeyId))
        assertEquals(listOf(ModelCapability.IMAGE), model.model.capabilities)
    }

    @Test
    fun keyDialogTestShowsItsResultInTheStatusLine() {
        open()
        Screen.click("添加 API Key")
        Screen.type("API Key", "sk-local")
        Screen.type("Base URL", server.baseUrl)
        Screen.click("测试")
        waitFor { Screen.text().contains("[OK] OPENAI 连接成功") }

        Screen.type("Base URL", server.baseUrl + "/missing")
        Screen.click("测试")
        waitFor { Screen.text().contains("[FAIL] 连接失败: HTTP 404") }
        // Testing stores nothing: the key is saved by the dialog's save alone.
        assertEquals(emptyList<ApiKeyConfig>(), runBlocking { AiConfigManager(context).apiKeys.first() })
    }

    @Test
    fun keyTestShowsTheProviderRefusal() {
        runBlocking { AiConfigManager(context).addApiKey(ApiKeyConfig("empty", AiProvider.OPENAI, "", server.baseUrl, "empty")) }
        open()
        waitFor { Screen.text().contains("empty") }

        Screen.click("测试")
        waitFor { Screen.text().contains("Snackbar") }
        assertEquals(true, Screen.text().contains("Snackbar \"[FAIL] 连接失败: HTTP 401: You didn't provide an API key.\""))
    }

    @Test
    fun deletedModelAndKeyLeaveTheStore() {
        val settings = AiConfigManager(context)
        runBlocking {
            settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl, "local"))
            settings.saveModel(SavedModel("m1", AiModel("echo-small"), "k1"))
        }
        open()
        waitFor { Screen.text().contains("echo-small · local") }

        // The key card's delete comes first, the model card's second (ModelCallbackLambda modes 0 and 1).
        Screen.click("删除", 1)
        waitFor { runBlocking { settings.savedModels.first() }.isEmpty() }
        Screen.click("删除")
        waitFor { runBlocking { settings.apiKeys.first() }.isEmpty() }
    }
}
