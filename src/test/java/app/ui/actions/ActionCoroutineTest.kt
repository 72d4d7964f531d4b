package app.ui.actions

import ai.AiConfigManager
import aiprovider.AiProviderServer
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import androidx.datastore.preferences.core.edit
import app.ai.configDataStore
import app.pages.PageViews
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActionCoroutineTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = AiProviderServer()

    @Before
    fun clear() = runBlocking { configDataStore(context).edit { it.clear() }; Unit }

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 10, condition = condition)

    @Test
    fun keyTestOfAWorkingKeyShowsTheProviderAcceptedIt() {
        runBlocking { AiConfigManager(context).addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl, "local")) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PageViews.PageView({}, currentComposer, 0) }
        waitFor { Screen.text().contains("local") }

        // The key card's test launches kind 22 (testApiKey) against the provider at the key's base URL.
        Screen.click("测试")
        waitFor { Screen.text().contains("Snackbar") }
        assertTrue(Screen.text(), Screen.text().contains("Snackbar \"[OK] OPENAI 连接成功\""))
    }
}
