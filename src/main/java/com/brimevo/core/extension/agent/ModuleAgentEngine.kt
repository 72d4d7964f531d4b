package com.brimevo.core.extension.agent

import ai.AiApiClient
import ai.AiConfigManager
import ai.ErrorEvent
import ai.TextDeltaEvent
import ai.ThinkingDeltaEvent
import app.ai.agent.AgentStreamEvent
import app.ai.agent.ChatEvent
import app.ai.agent.CompletionEvent
import app.ai.agent.CompletionStatus
import app.ai.agent.ErrorState
import app.ai.agent.Severity
import app.ai.agent.SyntaxError
import app.ai.agent.TextDelta
import app.ai.agent.ThinkingDelta
import app.ai.configDataStore
import android.content.Context
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The module the agent wrote from a request, after its syntax and safety checks. */
data class ModuleGenerated(val module: GeneratedModuleData) : ChatEvent()

/** The result of a syntax check: the code (fixed by the model when it had errors) and what is left wrong. */
data class SyntaxCheckResult(val code: String, val errors: List<SyntaxError>, val fixed: Boolean) : ChatEvent()

/**
 * Writes extension modules (JavaScript and CSS run in the app's WebView) with the selected AI
 * model: streams the answer, takes its ```javascript and ```css blocks as the module's code and
 * checks them.
 */
class ModuleAgentEngine(private val context: Context) {

    private val configManager = AiConfigManager(context)
    private val apiClient = AiApiClient()
    private val _sessionState = MutableStateFlow(AgentSessionState.IDLE)
    val sessionState: StateFlow<AgentSessionState> = _sessionState.asStateFlow()

    /** Starts over: the next request is a new conversation. */
    fun reset() {
        _sessionState.value = AgentSessionState.IDLE
    }

    private fun systemPrompt(moduleName: String?, existingCode: String?) = buildString {
        append("你是浏览器扩展模块开发助手。模块是在网页加载后注入 WebView 的 JavaScript（可附带 CSS）。\n")
        append("第一行写模块名称，随后一行写一句话说明；代码放在 ```javascript 代码块中，样式放在 ```css 代码块中。\n")
        append("不要使用 eval、new Function 或读取 document.cookie。\n")
        if (!moduleName.isNullOrBlank()) append("模块名称：").append(moduleName).append('\n')
        if (!existingCode.isNullOrBlank()) append("\n当前代码：\n```javascript\n").append(existingCode).append("\n```\n")
    }

    /** The model chosen in the AI settings (by its saved id), else the first saved model, with its key. */
    private suspend fun resolveModel(): Pair<SavedModel, ApiKeyConfig>? {
        val models = configManager.savedModels.first()
        val selectedId = configDataStore(context).data.first()[AiConfigManager.selectedModelKey]
        val model = models.find { it.id == selectedId } ?: models.firstOrNull() ?: return null
        val key = configManager.apiKeys.first().find { it.id == model.apiKeyId } ?: return null
        return model to key
    }

    /** Streams one answer; returns its whole text, or null after emitting the error. */
    private suspend fun ask(collector: FlowCollector<AgentStreamEvent>, messages: List<Map<String, String>>): String? {
        val (model, key) = resolveModel() ?: run {
            collector.emit(ErrorState("请先在 AI 设置中添加 API Key 并保存模型"))
            return null
        }
        var text = ""
        var failure: String? = null
        apiClient.chatStreamWithTools(key, model.model, messages, emptyList(), 0.7f).collect { event ->
            when (event) {
                is ThinkingDeltaEvent -> collector.emit(ThinkingDelta(event.delta, event.accumulated))
                is TextDeltaEvent -> {
                    text = event.accumulated
                    collector.emit(TextDelta(event.delta, event.accumulated))
                }
                is ErrorEvent -> failure = event.message
                else -> {}
            }
        }
        if (failure != null) {
            collector.emit(ErrorState(failure!!))
            return null
        }
        return text
    }

    /** Makes (or changes) a module from the request and reports it as ModuleGenerated. */
    fun developWithStream(requirement: String, moduleName: String?, existingCode: String?): Flow<AgentStreamEvent> = flow {
        _sessionState.value = AgentSessionState.THINKING
        val messages = listOf(
            mapOf("role" to "system", "content" to systemPrompt(moduleName, existingCode)),
            mapOf("role" to "user", "content" to requirement)
        )
        _sessionState.value = AgentSessionState.GENERATING
        val text = ask(this, messages)
        if (text == null) {
            _sessionState.value = AgentSessionState.ERROR
            return@flow
        }
        val jsCode = codeBlock(text, "javascript", "js")
        if (jsCode == null) {
            // No code in the answer: it stays a plain reply.
            _sessionState.value = AgentSessionState.COMPLETED
            emit(CompletionEvent(CompletionStatus.COMPLETED))
            return@flow
        }
        val lines = text.substringBefore("```").lines().map { it.trim().trimStart('#', ' ') }.filter { it.isNotBlank() }
        val module = GeneratedModuleData(
            name = moduleName?.takeIf { it.isNotBlank() } ?: lines.firstOrNull()?.take(40) ?: requirement.take(20),
            description = lines.getOrNull(1) ?: requirement,
            icon = "🧩",
            category = "OTHER",
            jsCode = jsCode,
            cssCode = codeBlock(text, "css") ?: "",
            syntaxValid = checkSyntax(jsCode).none { it.severity == Severity.ERROR },
            securitySafe = securityIssues(jsCode).isEmpty()
        )
        _sessionState.value = AgentSessionState.COMPLETED
        emit(ModuleGenerated(module))
        emit(CompletionEvent(CompletionStatus.COMPLETED))
    }

    /** Checks the code; with errors, asks the model once for a fixed version and checks that. */
    fun performSyntaxCheckAndAutoFix(code: String): Flow<AgentStreamEvent> = flow {
        val errors = checkSyntax(code)
        if (errors.none { it.severity == Severity.ERROR }) {
            emit(SyntaxCheckResult(code, errors, false))
            return@flow
        }
        val report = errors.joinToString("\n") { "第${it.line}行第${it.column}列: ${it.message}" }
        val text = ask(this, listOf(
            mapOf("role" to "system", "content" to systemPrompt(null, null)),
            mapOf("role" to "user", "content" to "修复以下语法错误，返回完整代码：\n$report\n```javascript\n$code\n```")
        ))
        val fixed = text?.let { codeBlock(it, "javascript", "js") }
        if (fixed == null) emit(SyntaxCheckResult(code, errors, false))
        else emit(SyntaxCheckResult(fixed, checkSyntax(fixed), true))
    }

    companion object {
        /** The first fenced block in one of the languages, without its fences. */
        fun codeBlock(text: String, vararg languages: String): String? = languages.firstNotNullOfOrNull { language ->
            Regex("```$language[^\\S\\n]*\\n(.*?)```", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
                .find(text)?.groupValues?.get(1)?.trimEnd()
        }

        private val unsafePatterns = listOf(
            Regex("\\beval\\s*\\(") to "eval",
            Regex("\\bnew\\s+Function\\s*\\(") to "new Function",
            Regex("document\\.cookie") to "document.cookie"
        )

        fun securityIssues(code: String): List<String> =
            unsafePatterns.filter { it.first.containsMatchIn(code) }.map { it.second }

        /** Brackets, strings and comments of JavaScript: unbalanced or unterminated ones are errors. */
        fun checkSyntax(code: String): List<SyntaxError> {
            val errors = mutableListOf<SyntaxError>()
            val open = ArrayDeque<Triple<Char, Int, Int>>()
            var line = 1
            var column = 0
            var i = 0
            fun error(message: String, atLine: Int, atColumn: Int) =
                errors.add(SyntaxError("SyntaxError", message, atLine, atColumn, Severity.ERROR))
            while (i < code.length) {
                val c = code[i]
                column++
                when {
                    c == '\n' -> { line++; column = 0 }
                    c == '/' && code.getOrNull(i + 1) == '/' -> {
                        while (i + 1 < code.length && code[i + 1] != '\n') i++
                    }
                    c == '/' && code.getOrNull(i + 1) == '*' -> {
                        val end = code.indexOf("*/", i + 2)
                        if (end < 0) { error("未结束的注释", line, column); break }
                        line += code.substring(i, end).count { it == '\n' }
                        i = end + 1
                    }
                    c == '/' && (i - 1 downTo 0).firstOrNull { !code[it].isWhitespace() }.let { k -> k == null || code[k] in "(,=:[!&|?{};" || code.startsWith("return", k - 5) } -> {
                        var j = i + 1
                        var inClass = false
                        while (j < code.length && code[j] != '\n' && (inClass || code[j] != '/')) {
                            if (code[j] == '\\') j++ else if (code[j] == '[') inClass = true else if (code[j] == ']') inClass = false
                            j++
                        }
                        if (j < code.length && code[j] == '/') i = j
                    }
                    c == '"' || c == '\'' || c == '`' -> {
                        val startLine = line
                        val startColumn = column
                        var j = i + 1
                        while (j < code.length && code[j] != c && (c == '`' || code[j] != '\n')) {
                            if (code[j] == '\\') j++
                            if (j < code.length && code[j] == '\n') line++
                            j++
                        }
                        if (j >= code.length || code[j] != c) { error("未结束的字符串", startLine, startColumn); break }
                        i = j
                    }
                    c == '(' || c == '[' || c == '{' -> open.addLast(Triple(c, line, column))
                    c == ')' || c == ']' || c == '}' -> {
                        val expected = when (c) { ')' -> '('; ']' -> '['; else -> '{' }
                        if (open.lastOrNull()?.first != expected) error("多余的 '$c'", line, column)
                        else open.removeLast()
                    }
                }
                i++
            }
            open.forEach { error("缺少与 '${it.first}' 对应的闭合符号", it.second, it.third) }
            return errors
        }
    }
}
