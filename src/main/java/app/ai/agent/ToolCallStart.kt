/*
 * A chat event naming the tool being called and the call's id.
 */
package app.ai.agent

public data class ToolCallStart(val toolName: String, val toolCallId: String) : ChatEvent()
