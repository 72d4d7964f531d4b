package app.console

/**
 * Error state carrying a message.
 */
data class ErrorState3(val message: String) : PhpDepsState() {

    override fun toString(): String = "Error(message=$message)"
}
