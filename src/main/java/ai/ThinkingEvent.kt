/*
 * Chat event carrying reasoning content as one string.
 */
package ai

data class Thinking(val content: String) : ChatEvent()
