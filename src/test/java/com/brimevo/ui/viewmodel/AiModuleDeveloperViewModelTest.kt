package com.brimevo.ui.viewmodel

import actionicons.ShowToast
import actionicons.UiEvent
import actionicons.ViewModelCallback
import aiprovider.AiProviderServer
import ai.AiConfigManager
import android.app.Application
import android.os.Looper
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.agent.AgentState
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import app.ai.configDataStore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiModuleDeveloperViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = AiProviderServer()

    @Before
    fun clear() = runBlocking { configDataStore(app).edit { it.clear() }; Unit }

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun developer(): AiModuleDeveloperViewModel {
        runBlocking {
            val settings = AiConfigManager(app)
            settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl))
            settings.saveModel(SavedModel("m1", AiModel("echo-small"), "k1"))
        }
        return AiModuleDeveloperViewModel(app)
    }

    @Test
    fun requestBecomesAModuleSavedAmongExtensionModules() {
        val viewModel = developer()
        val code = "document.querySelectorAll('.ad').forEach(function (e) { e.remove(); });"

        ViewModelCallback(viewModel, 0).invoke("Hide ads\n```javascript\n$code\n```")
        waitFor { !viewModel.projectState.value.isGenerating }

        val state = viewModel.projectState.value
        assertEquals(AgentState.COMPLETED, state.agentState)
        assertEquals(code, state.jsCode)
        assertTrue(state.generatedModule!!.syntaxValid && state.generatedModule!!.securitySafe)
        viewModel.saveModule()
        val modules = ExtensionManager.getInstance(app).modules
        waitFor { modules.value.any { it.content == code } }
        assertEquals("You said: Hide ads", modules.value.single { it.content == code }.name)
    }

    @Test
    fun blankRequestOnlyAsksForOne() {
        val viewModel = developer()
        val events = mutableListOf<UiEvent>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.sendMessage("  ")
        waitFor { events.isNotEmpty() }

        assertEquals(listOf<UiEvent>(ShowToast("请输入功能需求")), events)
        assertTrue(viewModel.projectState.value.messages.isEmpty())
    }

    @Test
    fun unknownModelEndsInTheProviderError() {
        runBlocking {
            val settings = AiConfigManager(app)
            settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl))
            settings.saveModel(SavedModel("m1", AiModel("gpt-unknown"), "k1"))
        }
        val viewModel = AiModuleDeveloperViewModel(app)

        viewModel.sendMessage("Dark mode")
        waitFor { !viewModel.projectState.value.isGenerating }

        assertEquals(AgentState.ERROR, viewModel.projectState.value.agentState)
        assertEquals("HTTP 404: The model `gpt-unknown` does not exist", viewModel.projectState.value.error!!.message)
        assertFalse(viewModel.projectState.value.generatedModule != null)
    }
}
