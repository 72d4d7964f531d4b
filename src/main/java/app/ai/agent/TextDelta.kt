/*
 * A chat event with the newest text piece and all text so far.
 */
package app.ai.agent

public data class TextDelta(val delta: String, val accumulated: String) : ChatEvent()
