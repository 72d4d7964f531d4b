package com.brimevo.core.extension.agent

enum class ToolStatus { PENDING, RUNNING, SUCCESS, FAILED }

/** One tool call of the module agent, as shown in the conversation. */
data class ToolCallInfo(
    val toolName: String,
    val parameters: Map<String, Any?> = emptyMap(),
    val status: ToolStatus = ToolStatus.PENDING,
    val result: Any? = null,
    val executionTimeMs: Long = 0L
)

/** A module the agent wrote, with the results of its checks. */
data class GeneratedModuleData(
    val name: String,
    val description: String,
    val icon: String,
    val category: String,
    val jsCode: String,
    val cssCode: String = "",
    val syntaxValid: Boolean = false,
    val securitySafe: Boolean = false
)

enum class MessageRole { USER, ASSISTANT, SYSTEM }

/** What the agent is doing, as shown by its status badge. */
enum class AgentState { IDLE, THINKING, GENERATING, CHECKING, FIXING, COMPLETED, ERROR }

enum class AgentSessionState { IDLE, THINKING, TOOL_CALLING, GENERATING, COMPLETED, ERROR }
