/*
 * Chat event carrying an error message as a plain string.
 */
package ai

data class Error(val message: String) : ChatEvent()
