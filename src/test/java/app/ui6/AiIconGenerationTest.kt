package app.ui6

import ai.AiConfigManager
import aiprovider.AiProviderServer
import android.content.Context
import androidx.compose.ui.platform.Screen
import androidx.datastore.preferences.core.edit
import app.ai.configDataStore
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.MainActivity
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
import org.robolectric.annotation.Config
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiIconGenerationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = AiProviderServer()

    @Before
    fun clear() = runBlocking { configDataStore(context).edit { it.clear() }; Unit }

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 10, condition = condition)

    @Test
    fun generatedIconIsSavedWithTheApp() {
        runBlocking {
            val settings = AiConfigManager(context)
            settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl))
            settings.saveModel(SavedModel("m1", AiModel("echo-large", capabilities = listOf(ModelCapability.IMAGE)), "k1"))
        }
        // From the start: the home tab's create menu, web app editor.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeWeb, -1)
        Screen.type(Strings.labelAppName, "Docs")
        waitFor { Screen.text().contains("value=\"Docs\"") }
        Screen.type(Strings.labelUrl, "https://docs.example")

        Screen.click(Strings.aiGenerateIcon)
        Screen.type(Strings.describeIcon, "a blue book")
        Screen.click(Strings.generateIcon)
        waitFor { Screen.text().contains(Strings.useThisIcon) }
        Screen.click(Strings.useThisIcon)
        Screen.click(Strings.save)
        val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        waitFor { runBlocking { repository.getAllWebApps().first() }.isNotEmpty() }

        val app = runBlocking { repository.getAllWebApps().first() }.single()
        val icon = File(app.iconPath!!)
        assertTrue(icon.exists())
        assertEquals("PNG", String(icon.readBytes().copyOfRange(1, 4)))
    }
}
