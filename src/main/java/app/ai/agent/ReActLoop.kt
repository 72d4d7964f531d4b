/*
 * Runs an agentic, tool-using HTML generation session against a chat model and streams progress
 * events to the caller's FlowCollector. Tool specs are built as JSON-schema maps and filtered by
 * the session config. They feed both the system prompt and the function definitions sent each
 * turn. Every turn streams one model reply through CodeStreamCollector into local buffers and
 * shared Ref boxes. It then either dispatches the returned tool calls, appending assistant and
 * tool messages to a growing history, or saves HTML found in the plain reply. The run ends by
 * emitting CompletionEvent and then FinalResult listing every executed tool name.
 */
package app.ai.agent

import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ai.ToolCallInfo2 as ToolCallInfo

/**
 * ReAct-style generation loop. Runs up to five turns: call the AI, execute any tool calls and
 * feed the tool results back as new messages. It stops once HTML was written without other
 * tools in the same turn, once the model answers without tool calls, or at the turn limit.
 */
class ReActLoop(
    private val agent: AiCodingAgent,
    private val config: SessionConfig?,
    private val userPrompt: String,
    private val apiKeyConfig: ApiKeyConfig,
    private val savedModel: SavedModel
) {
    /**
     * Drives the whole session; exceptions thrown here (incomplete stream, promise-without-code,
     * empty reply) abort the run before CompletionEvent is emitted.
     */
    suspend fun run(collector: FlowCollector<Any>) {
        // With no config only write_html is enabled, so a null config yields a single-tool
        // session.
        val enabled = config?.enabledTools ?: setOf(ToolType.WRITE_HTML)
        // True only when imageModelId is non-null and not blank; despite the name it gates
        // image-model tools, not HTML input.
        val hasHtmlInput = config?.imageModelId?.isNotBlank() == true
        val allTools = mutableListOf<ToolSpec>()

        // Each ToolSpec pairs a ToolType with the function name the model will call, a description
        // and a JSON-schema parameter map; the name must match the when branches in the dispatch
        // loop below.
        allTools.add(
            ToolSpec(
                ToolType.WRITE_HTML,
                "write_html",
                "创建 HTML 文件并写入代码。将完整的 HTML 代码作为 html 参数传入。",
                mapOf(
                    "type" to "object",
                    "properties" to mapOf(
                        "html" to mapOf(
                            "type" to "string",
                            "description" to "完整的 HTML 代码，包含 <!DOCTYPE html> 声明"
                        ),
                        "filename" to mapOf(
                            "type" to "string",
                            "description" to "文件名，默认为 index.html"
                        )
                    ),
                    "required" to listOf("html")
                )
            )
        )

        // The schema requires operation and target; target must match existing code exactly, which
        // is enforced by executeTool rather than here.
        allTools.add(
            ToolSpec(
                ToolType.EDIT_HTML,
                "edit_html",
                "编辑现有 HTML 代码的指定部分。支持替换、插入、删除操作。适合小范围修改，避免重写整个文件。",
                mapOf(
                    "type" to "object",
                    "properties" to mapOf(
                        "operation" to mapOf(
                            "type" to "string",
                            "enum" to listOf("replace", "insert_before", "insert_after", "delete"),
                            "description" to "操作类型：replace=替换, insert_before=在目标前插入, insert_after=在目标后插入, delete=删除"
                        ),
                        "target" to mapOf(
                            "type" to "string",
                            "description" to "要定位的目标代码片段（必须精确匹配现有代码）"
                        ),
                        "content" to mapOf(
                            "type" to "string",
                            "description" to "新的代码内容（delete 操作时可省略）"
                        )
                    ),
                    "required" to listOf("operation", "target")
                )
            )
        )

        // An empty required list lets the model call this with no arguments.
        allTools.add(
            ToolSpec(
                ToolType.CHECK_CONSOLE,
                "get_console_logs",
                "获取页面运行时的控制台日志，包括 console.log、console.error、console.warn 输出和 JavaScript 运行时错误。",
                mapOf(
                    "type" to "object",
                    "properties" to mapOf(
                        "filter" to mapOf(
                            "type" to "string",
                            "enum" to listOf("all", "error", "warn", "log"),
                            "description" to "日志过滤类型：all=全部, error=仅错误, warn=仅警告, log=仅普通日志"
                        )
                    ),
                    "required" to emptyList<String>()
                )
            )
        )

        allTools.add(
            ToolSpec(
                ToolType.CHECK_SYNTAX,
                "check_syntax",
                "检查 HTML/CSS/JavaScript 代码的语法错误，返回错误列表和位置信息。",
                mapOf(
                    "type" to "object",
                    "properties" to mapOf(
                        "code" to mapOf(
                            "type" to "string",
                            "description" to "要检查的代码内容"
                        ),
                        "language" to mapOf(
                            "type" to "string",
                            "enum" to listOf("html", "css", "javascript"),
                            "description" to "代码语言类型"
                        )
                    ),
                    "required" to listOf("code")
                )
            )
        )

        // This schema has no required key at all, so every argument is optional.
        allTools.add(
            ToolSpec(
                ToolType.READ_HTML,
                "read_current_code",
                "读取当前 HTML 代码的完整内容。在修改代码前调用此工具，了解现有代码结构和内容，确保编辑操作准确。",
                mapOf(
                    "type" to "object",
                    "properties" to mapOf(
                        "include_line_numbers" to mapOf(
                            "type" to "boolean",
                            "description" to "是否在输出中包含行号，便于定位代码位置。默认为 true"
                        )
                    )
                )
            )
        )

        // Size names map to pixel sizes only in the description text; the chosen string is passed
        // through to generateImage unchanged.
        allTools.add(
            ToolSpec(
                ToolType.GENERATE_IMAGE,
                "generate_image",
                "使用 AI 生成图像。生成的图像会以 base64 格式返回，可直接嵌入到 HTML 的 img 标签中。",
                mapOf(
                    "type" to "object",
                    "properties" to mapOf(
                        "prompt" to mapOf(
                            "type" to "string",
                            "description" to "图像生成提示词，详细描述想要生成的图像内容、风格、颜色等"
                        ),
                        "style" to mapOf(
                            "type" to "string",
                            "enum" to listOf("realistic", "cartoon", "illustration", "icon", "abstract", "minimalist"),
                            "description" to "图像风格：realistic=写实, cartoon=卡通, illustration=插画, icon=图标, abstract=抽象, minimalist=极简"
                        ),
                        "size" to mapOf(
                            "type" to "string",
                            "enum" to listOf("small", "medium", "large"),
                            "description" to "图像尺寸：small=256x256, medium=512x512, large=1024x1024"
                        )
                    ),
                    "required" to listOf("prompt")
                )
            )
        )

        val tools = allTools.filter {
            // A tool is offered only if it is enabled; tools marked requiresImageModel are also dropped
            // unless imageModelId is set.
            it.type in enabled && (!it.type.requiresImageModel || hasHtmlInput)
        }.toMutableList()

        // A blank baseUrl is passed as null, so the prompt builder sees no URL instead of an empty
        // one.
        val systemPrompt = agent.buildSystemPrompt(
            config,
            agent.baseUrl.ifBlank { null },
            tools
        )

        // This history is shared across all turns: each turn appends assistant and tool messages
        // and the full list is resent, so later turns see earlier tool results.
        val messages = arrayListOf<Map<String, Any?>>(
            mapOf("role" to "system", "content" to systemPrompt),
            mapOf("role" to "user", "content" to userPrompt)
        )

        // Wraps each spec in the function-calling shape (type function with nested name,
        // description, parameters) expected by chatStreamWithTools.
        val toolDefs = tools.map { tool ->
            mapOf(
                "type" to "function",
                "function" to mapOf(
                    "name" to tool.name,
                    "description" to tool.description,
                    "parameters" to tool.parameters
                )
            )
        }

        AppLogger.d("AiCodingAgent", "ReAct loop: ${tools.size} tools: ${tools.map { it.name }}")

        val maxTurns = 5
        // Held in a Ref box so CodeStreamCollector can read the current turn number while
        // streaming.
        val turn = Ref.IntRef()
        var htmlGenerated = false
        val executedToolCalls = ArrayList<ToolCallInfo>()

        // Example: turn 1 calls check_syntax and write_html, so HTML is written but another turn
        // follows; turn 2 calls only write_html and the loop exits.
        while (turn.element < maxTurns && !htmlGenerated) {
            turn.element++
            AppLogger.d("AiCodingAgent", "ReAct turn ${turn.element}/$maxTurns")

            // All buffers and flags are recreated per turn so one reply's partial HTML, thinking
            // or tool arguments never leak into the next.
            val htmlBuffer = StringBuilder()
            val thinkingBuffer = StringBuilder()
            val textBuffer = StringBuilder()
            val htmlBlockEnded = Ref.BooleanRef()
            val inHtmlBlock = Ref.BooleanRef()
            val inThinking = Ref.BooleanRef()
            val thinkingEnded = Ref.BooleanRef()
            val streamCompleted = Ref.BooleanRef()
            // Ref boxes are mutable holders handed to CodeStreamCollector; its writes during
            // collect are visible here once collect returns.
            val currentToolId = Ref.ObjectRef<String>()
            currentToolId.element = ""
            val currentToolName = Ref.ObjectRef<String>()
            currentToolName.element = ""
            val toolArgsBuffer = StringBuilder()

            // Each entry is (name, id, arguments JSON) in that order; the destructuring below and
            // it.first in hasOtherTools rely on it.
            val toolCalls = ArrayList<Triple<String, String, String>>()

            // Falls back to 0.7 when there is no config or no temperature set.
            val temperature = config?.temperature ?: 0.7f

            // Streams one model response; text, HTML and tool calls are gathered into the buffers above
            agent.apiClient.chatStreamWithTools(
                apiKeyConfig,
                savedModel.model,
                messages,
                toolDefs,
                temperature
            ).collect(
                CodeStreamCollector(
                    turn,
                    collector,
                    thinkingBuffer,
                    inThinking,
                    textBuffer,
                    thinkingEnded,
                    inHtmlBlock,
                    htmlBlockEnded,
                    htmlBuffer,
                    currentToolId,
                    currentToolName,
                    toolArgsBuffer,
                    agent,
                    toolCalls,
                    streamCompleted
                )
            )

            // A stream that ends without the completion signal fails the whole run, even if
            // earlier turns already wrote files.
            if (!streamCompleted.element) {
                throw Exception(Strings.streamResponseIncomplete)
            }

            // Trimmed so whitespace-only output counts as empty in the checks below.
            val html = htmlBuffer.toString().trim()
            val text = textBuffer.toString().trim()

            AppLogger.d("AiCodingAgent", "Turn ${turn.element} done: html=${html.length}, text=${text.length}, toolCalls=${toolCalls.size}")

            if (toolCalls.isNotEmpty()) {
                // The assistant turn must be recorded with its tool_calls before the tool
                // messages, since each tool message refers back to one of these ids.
                val assistantMsg = mutableMapOf<String, Any?>(
                    "role" to "assistant"
                )
                // Content is left out rather than set empty when the model only made tool calls.
                if (text.isNotEmpty()) assistantMsg["content"] = text

                val formattedToolCalls = toolCalls.mapIndexed { index, (name, id, args) ->
                    mapOf(
                        "id" to id.ifBlank { "call_$index" },
                        "type" to "function",
                        "function" to mapOf(
                            "name" to name,
                            "arguments" to args
                        )
                    )
                }
                assistantMsg["tool_calls"] = formattedToolCalls
                messages.add(assistantMsg)

                // Set by any write_html or edit_html in this turn that actually produced a file.
                var htmlWritten = false

                for ((index, toolCall) in toolCalls.withIndex()) {
                    val (name, id, args) = toolCall
                    val toolCallId = id.ifBlank { "call_$index" }
                    AppLogger.d("AiCodingAgent", "ReAct executing tool: $name")

                    when (name) {
                        "write_html" -> {
                            // Streamed HTML from this turn takes priority; the html tool argument
                            // is read only when no HTML block was streamed.
                            val htmlToWrite = html.ifEmpty {
                                agent.extractHtmlArg(args)
                            }
                            if (htmlToWrite.isNotEmpty()) {
                                // The file is written as the session type's file; the filename
                                // argument is not read here.
                                agent.writeHtmlFile(collector, htmlToWrite, agent.codingType.fileName)
                                htmlWritten = true
                                // Records the raw id, which may be blank, not the derived
                                // toolCallId.
                                executedToolCalls.add(ToolCallInfo(id, name, args))
                                messages.add(
                                    mapOf(
                                        "role" to "tool",
                                        "tool_call_id" to toolCallId,
                                        "content" to "HTML 文件已成功写入（${htmlToWrite.length} 字符）"
                                    )
                                )
                            } else {
                                // An empty result is still reported to the model as an error so it
                                // can retry next turn, and htmlWritten stays false.
                                executedToolCalls.add(ToolCallInfo(id, name, args))
                                messages.add(
                                    mapOf(
                                        "role" to "tool",
                                        "tool_call_id" to toolCallId,
                                        "content" to "错误：HTML 内容为空"
                                    )
                                )
                            }
                        }

                        "edit_html" -> {
                            // executeTool applies the edit; only a successful result flagged
                            // isHtml carries the full edited document to save.
                            val toolResult = agent.executeTool(name, args)
                            collector.emit(ToolResultEvent(toolResult))
                            if (toolResult.success && toolResult.isHtml) {
                                agent.writeHtmlFile(collector, toolResult.result, agent.codingType.fileName)
                                htmlWritten = true
                            }
                            executedToolCalls.add(ToolCallInfo(id, name, args))
                            messages.add(
                                mapOf(
                                    "role" to "tool",
                                    "tool_call_id" to toolCallId,
                                    "content" to if (toolResult.success) "编辑成功" else toolResult.result
                                )
                            )
                        }

                        "generate_image" -> {
                            // Recorded before execution, so the call appears in the summary even
                            // if generation fails.
                            executedToolCalls.add(ToolCallInfo(id, name, args))
                            val toolResult = agent.executeTool(name, args)
                            if (toolResult.isImageGeneration) {
                                val markerContent = toolResult.result
                                // executeTool only returns a pending marker; the image itself is
                                // produced by generateImage below using the marker's fields.
                                if (markerContent.startsWith("IMAGE_GENERATION_PENDING:")) {
                                    // Marker payload: prompt|style|size
                                    val parts = markerContent.substringAfter("IMAGE_GENERATION_PENDING:")
                                        .split("|")
                                    // parts[0] is the prompt, [1] the style, [2] the size; with
                                    // more than three parts only the first three are read.
                                    if (parts.size >= 3) {
                                        collector.emit(ImageGenerationStarted(parts[0]))
                                        val imageResult = agent.generateImage(parts[0], parts[1], parts[2], config)
                                        collector.emit(ToolResultEvent(imageResult))
                                        if (imageResult.success) {
                                            val imageData = imageResult.imageData
                                            if (imageData != null) {
                                                // The prompt is emitted alongside the image data so
                                                // the caller can label it.
                                                collector.emit(ImageGenerated(imageData, parts[0]))
                                            }
                                        }
                                        messages.add(
                                            mapOf(
                                                "role" to "tool",
                                                "tool_call_id" to toolCallId,
                                                "content" to if (imageResult.success) "图像已生成：${imageResult.result}" else "图像生成失败：${imageResult.result}"
                                            )
                                        )
                                    }
                                } else {
                                    // A non-marker result from the image tool is forwarded to the
                                    // UI and model as is.
                                    collector.emit(ToolResultEvent(toolResult))
                                    messages.add(
                                        mapOf(
                                            "role" to "tool",
                                            "tool_call_id" to toolCallId,
                                            "content" to toolResult.result
                                        )
                                    )
                                }
                            } else {
                                collector.emit(ToolResultEvent(toolResult))
                                messages.add(
                                    mapOf(
                                        "role" to "tool",
                                        "tool_call_id" to toolCallId,
                                        "content" to toolResult.result
                                    )
                                )
                            }
                        }

                        else -> {
                            // Covers check_syntax, get_console_logs, read_current_code and any
                            // other name; every one counts as an other tool and forces another
                            // turn.
                            val toolResult = agent.executeTool(name, args)
                            collector.emit(ToolResultEvent(toolResult))
                            executedToolCalls.add(ToolCallInfo(id, name, args))
                            messages.add(
                                mapOf(
                                    "role" to "tool",
                                    "tool_call_id" to toolCallId,
                                    "content" to toolResult.result
                                )
                            )
                        }
                    }
                }

                // Finish only when HTML was written and no other tool needs a follow-up turn
                val hasOtherTools = toolCalls.any {
                    // Example: write_html plus generate_image ends the loop if HTML was written,
                    // since neither needs a follow-up; adding read_current_code keeps it going.
                    it.first != "write_html" && it.first != "edit_html" && it.first != "generate_image"
                }
                if (htmlWritten && !hasOtherTools) {
                    htmlGenerated = true
                }

                // Skips the plain-reply handling, which applies only to turns without tool calls.
                continue
            }

            // Prefers a streamed HTML block; otherwise tries to pull HTML out of the free text; an
            // empty result means nothing to save.
            val htmlToSave = when {
                html.isNotEmpty() -> html
                text.isNotEmpty() -> agent.extractHtmlFromText(text).also { extracted ->
                    if (extracted.isNotEmpty()) {
                        AppLogger.d("AiCodingAgent", "Extracted HTML from text, length: ${extracted.length}")
                    }
                }
                else -> ""
            }

            // Saving HTML from a plain reply ends the session immediately.
            if (htmlToSave.isNotEmpty()) {
                agent.writeHtmlFile(collector, htmlToSave, agent.codingType.fileName)
                htmlGenerated = true
            } else {
                if (text.isNotEmpty()) {
                    val lowerText = text.lowercase()
                    // Lowercasing makes the English phrases case-insensitive; a reply that only
                    // announces it will write code is treated as a failure instead of a final
                    // answer.
                    if (lowerText.contains("我来") || lowerText.contains("我将") ||
                        lowerText.contains("我会") || lowerText.contains("让我") ||
                        lowerText.contains("i will") || lowerText.contains("i'll") ||
                        lowerText.contains("let me")) {
                        AppLogger.w("AiCodingAgent", "AI promised to create but didn't output code, triggering fallback")
                        throw Exception("AI 承诺创建但未输出代码，触发回退")
                    }
                } else {
                    // No tool calls, no HTML and no text means the model returned nothing usable.
                    throw Exception("工具调用返回空内容")
                }

                // Text with no HTML and no announcement phrase is accepted as the final answer, so
                // the loop ends without writing any file.
                htmlGenerated = true
            }
        }

        // Only logs; reaching the limit is not an error and the run still completes normally.
        if (turn.element >= maxTurns && !htmlGenerated) {
            AppLogger.w("AiCodingAgent", "ReAct loop reached max turns ($maxTurns)")
        }

        // Emitted for both outcomes, HTML written or turn limit reached, and always before
        // FinalResult.
        collector.emit(CompletionEvent(CompletionStatus.COMPLETED))

        // The summary lists tool names from all turns in execution order, one per line, with
        // repeats kept.
        val summary = executedToolCalls.joinToString("\n") { it.name }
        collector.emit(FinalResult(summary, executedToolCalls))
    }
}
