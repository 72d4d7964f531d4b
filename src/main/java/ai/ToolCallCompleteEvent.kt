/*
 * Reports a finished tool call with its id, tool name and argument string.
 */
package ai

data class ToolCallCompleteEvent(
    val toolCallId: String,
    val toolName: String,
    val arguments: String
) : AiEvent() {
    override fun toString(): String =
        "ToolCallComplete(toolCallId=$toolCallId, toolName=$toolName, arguments=$arguments)"
}
