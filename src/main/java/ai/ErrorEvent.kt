/*
 * Wraps an error message as an AiEvent, printed as Error(message=...).
 */
package ai

data class ErrorEvent(val message: String) : AiEvent() {
    override fun toString(): String = "Error(message=$message)"
}
