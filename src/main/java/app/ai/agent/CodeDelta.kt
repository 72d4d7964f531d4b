/*
 * Holds one piece of streamed code along with all the code gathered so far.
 */
package app.ai.agent

data class CodeDelta(val delta: String, val accumulated: String) : AgentEvent()
