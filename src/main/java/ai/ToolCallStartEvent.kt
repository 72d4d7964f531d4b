/*
 * Signals that a tool call began, naming the tool and its call id.
 */
package ai

data class ToolCallStartEvent(
    val toolName: String,
    val toolCallId: String
) : AiEvent() {
    override fun toString(): String = "ToolCallStart(toolName=$toolName, toolCallId=$toolCallId)"
}
