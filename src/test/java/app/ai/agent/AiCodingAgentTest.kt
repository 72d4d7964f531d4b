package app.ai.agent

import aiprovider.AiProviderServer
import android.content.Context
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
class AiCodingAgentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = AiProviderServer()
    private val config = SessionConfig("m1", null, 0.5f, emptyList(), null, null, setOf(ToolType.WRITE_HTML))

    @After
    fun stop() = server.close()

    private fun develop(requirement: String, modelId: String = "echo-small", addKey: Boolean = true): List<ChatEvent> = runBlocking {
        val agent = AiCodingAgent(context)
        if (addKey) agent.configManager.addApiKey(ApiKeyConfig("key1", AiProvider.OPENAI, "sk-local", server.baseUrl))
        val model = SavedModel("m1", AiModel(modelId, modelId, AiProvider.OPENAI), "key1")
        val events = mutableListOf<ChatEvent>()
        developWithStream(agent, requirement, "s1", model, null, config) { events.add(it) }
        events
    }

    @Test
    fun streamedReplyEndsAsTheAnswerText() {
        val events = develop("Make a clock page")

        assertEquals(CompletionEvent(CompletionStatus.GENERATING), events.first())
        assertEquals("You said: Make a clock page (4 words, 17 characters, 2 messages)",
            events.filterIsInstance<TextDelta>().last().accumulated)
        assertEquals(CompletionEvent(CompletionStatus.COMPLETED), events[events.size - 2])
        assertTrue(events.last() is FinalResult)
    }

    @Test
    fun rawPageInTheReplyIsWrittenIntoTheProjectWithoutTheTextAfterIt() {
        val events = develop("<!DOCTYPE html><html><body>Hi</body></html>")

        val created = events.filterIsInstance<FileCreatedEvent>().single()
        assertEquals("index.html", created.file.name)
        assertEquals(1, created.file.version)
        assertEquals("<!DOCTYPE html><html><body>Hi</body></html>", File(created.file.path).readText())
        assertEquals(created.file, MenuEntry(context).findManifestFile("s1"))
        assertEquals("You said: (2 words, 43 characters, 2 messages)", events.filterIsInstance<TextDelta>().last().accumulated)
    }

    @Test
    fun fencedReplyShowsItsTextOnceWithoutTheCode() {
        val events = develop("```html\n<p>x</p>\n``` done")

        assertEquals("<p>x</p>", File(events.filterIsInstance<FileCreatedEvent>().single().file.path).readText())
        assertEquals("You said: done (4 words, 25 characters, 2 messages)", events.filterIsInstance<TextDelta>().last().accumulated)
    }

    @Test
    fun syntaxAndConsoleToolsReport() = runBlocking {
        val agent = AiCodingAgent(context)
        val page = "<html>\n<body>\n<script>\nfunction f() {\n  return (1;\n}\n</script>\n</body>\n</html>"
        val checked = agent.executeTool("check_syntax", com.google.gson.Gson().toJson(mapOf("code" to page, "language" to "html")))
        // The script's errors keep the page's line numbers (the stray brace, the open brace, the open parenthesis).
        assertEquals(listOf(6, 4, 5), checked.syntaxErrors.map { it.line })
        assertTrue(checked.result, checked.result.contains("- [ERROR] 第5行: "))
        assertEquals("未发现语法错误", agent.executeTool("check_syntax", "{\"code\": \"a { color: red; }\", \"language\": \"css\"}").result)
        // A regex literal's brackets and quotes are not code.
        val regexCode = "var n = s.replace(/[(\"'\\/]/g, '').length / 2;\nreturn /^(a|b)$/.test(s);"
        assertEquals("未发现语法错误", agent.executeTool("check_syntax", com.google.gson.Gson().toJson(mapOf("code" to regexCode, "language" to "javascript"))).result)

        AiCodingAgent.consoleLogs.clear()
        AiCodingAgent.consoleLogs += app.ui.screen.ConsoleLogEntry(app.ui.screen.ConsoleLevel.LOG, "ready", "index.html", 3, 0)
        AiCodingAgent.consoleLogs += app.ui.screen.ConsoleLogEntry(app.ui.screen.ConsoleLevel.ERROR, "x is not defined", "index.html", 9, 0)
        assertEquals("[ERROR] x is not defined (index.html:9)", agent.executeTool("get_console_logs", "{\"filter\": \"error\"}").result)
        assertEquals(2, agent.executeTool("get_console_logs", "{}").result.lines().size)
    }

    @Test
    fun providerErrorEndsInErrorState() {
        val events = develop("hello", modelId = "gpt-unknown")

        val error = events.last() as ErrorState
        assertTrue(error.message, error.message.contains("HTTP 404: The model `gpt-unknown` does not exist"))
    }

    @Test
    fun noApiKeyAsksForOne() {
        assertEquals(listOf<ChatEvent>(ErrorState("请先在 AI 设置中配置 API Key")), develop("hello", addKey = false))
    }

    @Test
    fun aGenerationStartedOverARunningOneKeepsTheServiceGenerating() {
        val service = Robolectric.setupService(AiGenerationService::class.java)
        val model = SavedModel("m1", AiModel("echo-small"), "key1")
        val generating = mutableListOf<Boolean>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            // The first generation's event starts the second; each event notes the service's flag.
            service.events.take(2).collect { generating += service.isGenerating.value; if (generating.size == 1) service.startGeneration("b", null, config, model, "s1") }
        }
        service.startGeneration("a", null, config, model, "s1")
        waitForScreen(tries = 500, pauseMs = 10) { generating.size == 2 }
        assertEquals(listOf(true, true), generating)
    }
}
