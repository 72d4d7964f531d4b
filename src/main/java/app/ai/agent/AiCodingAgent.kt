package app.ai.agent

import ai.AiApiClient
import ai.AiConfigManager
import ai.Content
import ai.Done
import ai.Error
import ai.ErrorEvent
import ai.GeneratingEvent
import ai.StartEvent
import ai.TextDeltaEvent
import ai.Thinking
import ai.ThinkingDeltaEvent
import android.content.Context
import app.ui.screen.ConsoleLevel
import app.ui.screen.ConsoleLogEntry
import com.brimevo.core.extension.agent.ModuleAgentEngine
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.util.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.jvm.internal.Ref

/**
 * The AI coding agent: sends the conversation to the user's AI provider, streams the answer as
 * chat events and applies the tool calls it makes to the session's project (writing and editing
 * the file of the session's [codingType], reading the current code, its console and syntax).
 */
class AiCodingAgent(context: Context) {

    val configManager = AiConfigManager(context)

    val apiClient = AiApiClient()

    /** The session's project files. */
    val contextManager = MenuEntry(context)

    var sessionId: String = ""

    /** The session's kind of project: the language the model is asked for and the file its code is written to. */
    var codingType: CodingType = CodingType.HTML

    /** The code of the session's current page. */
    var sessionContent: String = ""

    /** The current page's code the system prompt shows the model (blank when there is none). */
    val baseUrl: String get() = sessionContent

    /** Develops [prompt] in session [sessionId] with [model] as a stream of chat events ([developWithStream]). */
    fun generate(prompt: String, previousContent: String?, config: SessionConfig, model: SavedModel?, sessionId: String): kotlinx.coroutines.flow.Flow<ChatEvent> =
        kotlinx.coroutines.flow.flow { developWithStream(this@AiCodingAgent, prompt, sessionId, model, previousContent, config, this) }

    fun buildSystemPrompt(config: SessionConfig?, currentCode: String?, tools: List<ToolSpec>): String = buildString {
        val html = codingType.language == "html"
        if (html) append("你是一名网页开发助手，根据用户的需求编写完整、可直接运行的单文件 HTML 页面（CSS 和 JavaScript 内联）。\n")
        else append("你是一名 ${codingType.displayName} 开发助手，根据用户的需求编写完整、可直接运行的 ${codingType.fileName}，代码放在 ```${codingType.language} 代码块中。\n")
        if (tools.isNotEmpty()) {
            append("可用工具：").append(tools.joinToString("、") { it.name }).append("。用 write_html 写入完整的 ${codingType.fileName}。\n")
        }
        config?.rules?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.let { rules ->
            append("\n规则：\n")
            rules.forEach { append("- ").append(it).append('\n') }
        }
        if (!currentCode.isNullOrBlank()) {
            append("\n当前代码（${codingType.fileName}）：\n```${codingType.language}\n").append(currentCode).append("\n```\n")
        }
    }

    /** Tool-calling mode: the ReAct loop. */
    suspend fun developWithToolCalling(requirement: String, config: SessionConfig, model: SavedModel, apiKey: ApiKeyConfig, collector: FlowCollector<ChatEvent>) {
        ReActLoop(this, config, requirement, apiKey, model).run(FlowCollector { collector.emit(it as ChatEvent) })
    }

    /** Plain mode: one streamed answer without tools; the code in it is written as the session type's file. */
    suspend fun developWithSimpleStream(requirement: String, config: SessionConfig, model: SavedModel, apiKey: ApiKeyConfig, collector: FlowCollector<ChatEvent>) {
        val messages = listOf(
            mapOf("role" to "system", "content" to buildSystemPrompt(config, baseUrl.ifBlank { null }, emptyList())),
            mapOf("role" to "user", "content" to requirement)
        )
        val finished = Ref.BooleanRef()
        val processor = ChunkProcessor(
            collector, StringBuilder(), Ref.BooleanRef(), Ref.BooleanRef(), StringBuilder(), StringBuilder(), StringBuilder(), finished, this
        )
        val text = StringBuilder()
        apiClient.chatStreamWithTools(apiKey, model.model, messages, emptyList(), config.temperature).collect { event ->
            when (event) {
                is GeneratingEvent -> processor.emit(StartEvent)
                is ThinkingDeltaEvent -> processor.emit(Thinking(event.delta))
                is TextDeltaEvent -> {
                    text.append(event.delta)
                    processor.emit(Content(event.delta, event.accumulated))
                }
                is ErrorEvent -> processor.emit(Error(event.message))
                is ai.DoneEvent -> processor.emit(Done(text.toString()))
                else -> {}
            }
        }
        if (!finished.element) throw Exception(Strings.streamResponseIncomplete)
    }

    /** Saves the code as the session's next version of [fileName] and reports it. */
    suspend fun writeHtmlFile(collector: FlowCollector<ChatEvent>, html: String, fileName: String) {
        val file = contextManager.saveFile(sessionId, fileName, html)
        sessionContent = html
        collector.emit(FileCreatedEvent(file, html))
        collector.emit(HtmlComplete(html))
    }

    /** The page from write_html's arguments. */
    fun extractHtmlArg(args: String): String {
        try {
            val element = JsonParser.parseString(args.trim())
            if (element is JsonObject) {
                val html = element.get("html")?.asString ?: element.get("content")?.asString ?: element.get("code")?.asString
                if (!html.isNullOrBlank()) return html
            }
        } catch (e: Exception) {
        }
        return extractHtmlFromPartialJson(args)
    }

    /**
     * The code in a plain answer: a fenced block of the session type's language; for a page also an unnamed
     * fenced block or a document from its doctype or html tag.
     */
    fun extractHtmlFromText(text: String): String {
        if (codingType.language != "html") {
            val tags = codingType.fenceTags.joinToString("|")
            return Regex("```(?:$tags)[^\\S\\n]*\\n([\\s\\S]*?)```", RegexOption.IGNORE_CASE).find(text)?.groupValues?.get(1)?.trim() ?: ""
        }
        Regex("```(?:html)?\\s*\\n?(<[\\s\\S]*?)```", RegexOption.IGNORE_CASE).find(text)?.let { return it.groupValues[1].trim() }
        val start = listOf(text.indexOf("<!DOCTYPE", ignoreCase = true), text.indexOf("<html", ignoreCase = true)).filter { it >= 0 }.minOrNull()
            ?: return ""
        val end = text.lastIndexOf("</html>", ignoreCase = true)
        return (if (end > start) text.substring(start, end + 7) else text.substring(start)).trim()
    }

    /** Runs one tool call on the session's current page. */
    suspend fun executeTool(name: String, args: String): ToolExecutionResult {
        val params = try {
            JsonParser.parseString(args.ifBlank { "{}" }).asJsonObject
        } catch (e: Exception) {
            return ToolExecutionResult(false, name, "参数解析失败：${e.message}")
        }
        fun param(key: String) = params.get(key)?.takeIf { !it.isJsonNull }?.asString
        return when (name) {
            "edit_html" -> {
                val target = param("target").orEmpty()
                val content = param("content").orEmpty()
                val at = if (target.isEmpty()) -1 else sessionContent.indexOf(target)
                if (at < 0) return ToolExecutionResult(false, name, "错误：未找到目标代码", isEdit = true)
                val end = at + target.length
                val html = when (param("operation")) {
                    "replace" -> sessionContent.replaceRange(at, end, content)
                    "insert_before" -> sessionContent.replaceRange(at, at, content)
                    "insert_after" -> sessionContent.replaceRange(end, end, content)
                    "delete" -> sessionContent.removeRange(at, end)
                    else -> return ToolExecutionResult(false, name, "错误：未知操作 ${param("operation")}", isEdit = true)
                }
                ToolExecutionResult(true, name, html, isHtml = true, isEdit = true)
            }
            "read_current_code" -> {
                if (sessionContent.isBlank()) return ToolExecutionResult(true, name, "当前没有 HTML 代码")
                val numbered = params.get("include_line_numbers")?.asBoolean ?: true
                val code = if (numbered) sessionContent.lines().mapIndexed { i, line -> "${i + 1}: $line" }.joinToString("\n") else sessionContent
                ToolExecutionResult(true, name, code)
            }
            "generate_image" -> {
                val prompt = param("prompt").orEmpty()
                ToolExecutionResult(true, name, "IMAGE_GENERATION_PENDING:$prompt|${param("style") ?: "illustration"}|${param("size") ?: "medium"}", isImageGeneration = true)
            }
            "get_console_logs" -> {
                val levels = when (param("filter")) {
                    "error" -> setOf(ConsoleLevel.ERROR)
                    "warn" -> setOf(ConsoleLevel.WARNING)
                    "log" -> setOf(ConsoleLevel.LOG, ConsoleLevel.INFO, ConsoleLevel.DEBUG)
                    else -> ConsoleLevel.values().toSet()
                }
                val logs = consoleLogs.filter { it.level in levels }
                if (logs.isEmpty()) return ToolExecutionResult(true, name, "暂无控制台日志（预览页面后再查看）")
                ToolExecutionResult(true, name, logs.joinToString("\n") { "[${it.level}] ${it.message} (${it.source}:${it.lineNumber})" })
            }
            "check_syntax" -> {
                val code = param("code") ?: sessionContent
                val errors = when (param("language") ?: if (code.trimStart().startsWith("<")) "html" else "javascript") {
                    // A page's scripts and styles are checked where they stand: their errors keep the page's line numbers.
                    "html" -> Regex("<(script|style)[^>]*>([\\s\\S]*?)</\\1>", RegexOption.IGNORE_CASE).findAll(code).flatMap { block ->
                        val offset = code.substring(0, block.groups[2]!!.range.first).count { it == '\n' }
                        ModuleAgentEngine.checkSyntax(block.groupValues[2]).map { it.withLine(it.line + offset) }
                    }.toList()
                    else -> ModuleAgentEngine.checkSyntax(code)
                }
                if (errors.isEmpty()) return ToolExecutionResult(true, name, "未发现语法错误")
                ToolExecutionResult(true, name, "发现 ${errors.size} 个语法问题：\n" + errors.joinToString("\n") { LambdaSelector.syntaxErrorLine(it) as String }, syntaxErrors = errors)
            }
            else -> ToolExecutionResult(false, name, "未知工具：$name")
        }
    }

    /**
     * Generates the image with the session's image model (OpenAI-style images API); the result
     * carries it as a base64 data URL.
     */
    suspend fun generateImage(prompt: String, style: String, size: String, config: SessionConfig?): ToolExecutionResult {
        val model = configManager.savedModels.first().find { it.id == config?.imageModelId }
            ?: return ToolExecutionResult(false, "generate_image", "未选择图像模型", isImageGeneration = true)
        val apiKey = configManager.apiKeys.first().find { it.id == model.apiKeyId }
            ?: return ToolExecutionResult(false, "generate_image", "找不到模型对应的 API Key", isImageGeneration = true)
        val pixels = when (size) { "small" -> "256x256"; "large" -> "1024x1024"; else -> "512x512" }
        val body = GsonProvider.getGson().toJson(mapOf("model" to model.model.id, "prompt" to "$prompt, $style style", "size" to pixels, "response_format" to "b64_json"))
        val base = (apiKey.baseUrl?.takeIf { it.isNotBlank() } ?: apiKey.provider.baseUrl).trimEnd('/')
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url("$base/images/generations").header("Authorization", "Bearer " + apiKey.apiKey)
                    .post(body.toRequestBody("application/json".toMediaType())).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) return@use ToolExecutionResult(false, "generate_image", "HTTP ${response.code}: $text", isImageGeneration = true)
                    val data = JsonParser.parseString(text).asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("b64_json").asString
                    ToolExecutionResult(true, "generate_image", prompt, isImageGeneration = true, imageData = "data:image/png;base64,$data")
                }
            } catch (e: Exception) {
                ToolExecutionResult(false, "generate_image", e.message ?: e.javaClass.simpleName, isImageGeneration = true)
            }
        }
    }

    companion object {
        /** The console of the last page preview (HtmlPreviewActivity), which get_console_logs reads. */
        val consoleLogs: MutableList<ConsoleLogEntry> = java.util.concurrent.CopyOnWriteArrayList()

        /** The model to use: the one given, else the first saved model. */
        fun resolveModel(agent: AiCodingAgent, model: SavedModel?, savedModels: List<SavedModel>): SavedModel? =
            model ?: savedModels.firstOrNull()

        /**
         * The html value of a tool call's JSON arguments that may still be arriving: the string is
         * decoded up to its closing quote or as far as it has come.
         */
        fun extractHtmlFromPartialJson(partial: String): String {
            val key = Regex("\"(?:html|content|code)\"\\s*:\\s*\"").find(partial) ?: return ""
            val out = StringBuilder()
            var i = key.range.last + 1
            while (i < partial.length) {
                val c = partial[i]
                if (c == '"') break
                if (c != '\\') {
                    out.append(c)
                    i++
                    continue
                }
                if (i + 1 >= partial.length) break
                when (val e = partial[i + 1]) {
                    'n' -> out.append('\n')
                    't' -> out.append('\t')
                    'r' -> out.append('\r')
                    'b' -> out.append('\b')
                    'f' -> out.append('\u000C')
                    'u' -> {
                        if (i + 6 > partial.length) break
                        out.append(partial.substring(i + 2, i + 6).toInt(16).toChar())
                        i += 4
                    }
                    else -> out.append(e)
                }
                i += 2
            }
            return out.toString()
        }
    }
}
