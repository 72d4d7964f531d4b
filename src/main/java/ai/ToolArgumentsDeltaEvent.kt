/*
 * Carries a streamed piece of a tool call's arguments, keyed by toolCallId, plus the accumulated
 * arguments.
 */
package ai

data class ToolArgumentsDeltaEvent(
    val toolCallId: String,
    val delta: String,
    val accumulated: String
) : AiEvent() {
    override fun toString(): String =
        "ToolArgumentsDelta(toolCallId=$toolCallId, delta=$delta, accumulated=$accumulated)"
}
