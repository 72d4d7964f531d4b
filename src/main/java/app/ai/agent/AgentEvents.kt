package app.ai.agent

import ai.ToolCallInfo2

/**
 * Events the coding agent sends while it works on a request: text and code as they stream,
 * tool calls and their results, files written, completion and the final summary.
 */
abstract class ChatEvent

typealias AgentEvent = ChatEvent

typealias AgentStreamEvent = ChatEvent

/** GENERATING while the answer streams, COMPLETED once the run ended. */
enum class CompletionStatus { GENERATING, COMPLETED }

data class CompletionEvent(val status: CompletionStatus) : ChatEvent()

/** The run's answer text and the tool calls it executed, in order. */
data class FinalResult(val text: String, val toolCalls: List<ToolCallInfo2>) : ChatEvent()

data class ToolResultEvent(val result: ToolExecutionResult) : ChatEvent()

data class ImageGenerationStarted(val prompt: String) : ChatEvent()

/** A project file was written: its saved version and its content. */
data class FileCreatedEvent(val file: ProviderResult, val html: String) : ChatEvent()
