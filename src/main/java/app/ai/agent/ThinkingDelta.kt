/*
 * A chat event with the newest thinking piece and all thinking so far.
 */
package app.ai.agent

public data class ThinkingDelta(val delta: String, val accumulated: String) : ChatEvent()
