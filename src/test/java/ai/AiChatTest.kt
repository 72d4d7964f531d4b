package ai

import aiprovider.AiProviderServer
import android.content.Context
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = AiProviderServer()
    private val client = AiApiClient()

    @Before
    fun clear() = runBlocking { app.ai.configDataStore(context).edit { it.clear() }; Unit }

    @After
    fun stop() = server.close()

    private fun ask(config: ApiKeyConfig, modelId: String, question: String) = runBlocking {
        client.chatStreamWithTools(
            config, AiModel(modelId, modelId, config.provider),
            listOf(mapOf("role" to "system", "content" to "Be brief."), mapOf("role" to "user", "content" to question)),
            emptyList(), 0.7f
        ).toList()
    }

    @Test
    fun savedKeyStreamsAnAnswerFromItsBaseUrl() = runBlocking {
        val settings = AiConfigManager(context)
        settings.addApiKey(ApiKeyConfig("k1", AiProvider.OPENAI, "sk-local", server.baseUrl))
        val config = settings.apiKeys.first().single()

        val events = ask(config, "echo-small", "Make me a clock page")

        assertEquals(GeneratingEvent, events.first())
        assertEquals(DoneEvent, events.last())
        val deltas = events.filterIsInstance<TextDeltaEvent>()
        assertTrue(deltas.size > 1)
        assertEquals("You said: Make me a clock page (5 words, 20 characters, 2 messages)", deltas.last().accumulated)
    }

    @Test
    fun keysAreStoredEncodedAndDeletedById() = runBlocking {
        val settings = AiConfigManager(context)
        settings.addApiKey(ApiKeyConfig("a", AiProvider.OPENAI, "sk-a"))
        settings.addApiKey(ApiKeyConfig("b", AiProvider.GOOGLE, "sk-b"))
        val stored = app.ai.configDataStore(context).data.first()[AiConfigManager.apiKeysKey]!!
        assertTrue(!stored.contains("sk-a"))

        settings.deleteApiKey("a")

        assertEquals(listOf("b"), settings.apiKeys.first().map { it.id })
    }

    @Test
    fun unknownModelEndsTheStreamWithTheProviderError() {
        val config = ApiKeyConfig("k", AiProvider.OPENAI, "sk-local", server.baseUrl + "/")

        val events = ask(config, "gpt-unknown", "hi")

        assertEquals(listOf<AiEvent>(ErrorEvent("HTTP 404: The model `gpt-unknown` does not exist")), events)
    }

    @Test
    fun emptyKeyFailsTheConnectionTest() = runBlocking {
        val result = client.testConnection(ApiKeyConfig("k", AiProvider.OPENAI, "", server.baseUrl))

        assertEquals("HTTP 401: You didn't provide an API key.", result.exceptionOrNull()?.message)
        assertEquals(2, client.testConnection(ApiKeyConfig("k", AiProvider.OPENAI, "sk", server.baseUrl)).getOrThrow())
    }
}
