/*
 * Chat event that carries the complete response text at the end.
 */
package ai

data class Done(val fullContent: String) : ChatEvent()
