/*
 * Chat event carrying an error message, printed as Error(message=...).
 */
package app.ai.agent

data class ErrorState(val message: String) : ChatEvent() {
    override fun toString(): String = "Error(message=$message)"
}
