/*
 * Carries an error message as a FailedState subtype, printed as Error.
 */
package app.runtime.setup

data class ErrorState(val message: String) : FailedState() {
    override fun toString() = "Error(message=$message)"
}
