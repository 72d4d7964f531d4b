package app.ui6

import ai.AiConfigManager
import aiprovider.AiProviderServer
import androidx.compose.ui.platform.Screen
import com.brimevo.BrimeVoApplication
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.waitForScreen

/** From the start: the web app editor's AI icon, drawn by the provider's images API, saved as the app's icon. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditorAiIconTest {
    private val server = AiProviderServer()

    @After
    fun stop() = server.close()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    /** Saves a key on the provider stand-in and its model with [capabilities], then opens the new web app editor's AI icon dialog. */
    private fun openDialog(capabilities: List<ModelCapability>) {
        val settings = AiConfigManager(RuntimeEnvironment.getApplication())
        val key = ApiKeyConfig(provider = AiProvider.OPENAI, apiKey = "sk-local", baseUrl = server.baseUrl)
        runBlocking {
            settings.addApiKey(key)
            settings.saveModel(SavedModel(model = AiModel("echo-large", capabilities = capabilities), apiKeyId = key.id))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        for ((label, text) in listOf("应用名称" to "Painter", "网址" to "https://painter.example")) {
            Screen.type(label, text)
            until { Screen.text().contains("value=\"$text\"") }
        }
        Screen.click("AI 生成图标")
    }

    @Test
    fun aGeneratedIconIsSavedAsTheAppsIcon() {
        openDialog(listOf(ModelCapability.IMAGE))
        Screen.type("描述你想要的图标", "a blue brush")
        until { Screen.text().contains("value=\"a blue brush\"") }
        Screen.click("生成图标")
        until { Screen.text().contains("使用此图标") }
        val generated = Regex("Image \"生成的图标\" value=\"([^\"]+)\"").find(Screen.text())!!.groupValues[1]
        Screen.click("使用此图标")
        Screen.click("保存")
        until { Screen.text().contains("Text \"Painter\"") }

        val app = runBlocking { BrimeVoApplication.instance.webAppRepository.getWebApp(1L) }!!
        val icon = File(app.iconPath!!)
        assertTrue(icon.isFile)
        assertArrayEquals(File(generated).readBytes(), icon.readBytes())
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), icon.readBytes().copyOf(4))
    }

    @Test
    fun withoutAModelMarkedImageNoIconIsDrawn() {
        openDialog(emptyList())
        until { Screen.text().contains("没有图像生成模型") }
        Screen.type("描述你想要的图标", "a blue brush")
        until { Screen.text().contains("value=\"a blue brush\"") }
        Screen.click("生成图标")
        until { Screen.text().contains("图片生成失败") }
        assertFalse(Screen.text().contains("使用此图标"))
    }
}
