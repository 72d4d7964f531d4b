package app.runtime.setup

data class RetryableErrorState(val message: String) : FailedState() {
    // The retryable flag is always true and still counts towards the hash
    override fun hashCode() = message.hashCode() * 31 + true.hashCode()

    /**
     * Prints a constant retryable=true so it reads like other error states.
     */
    override fun toString() = "Error(message=$message, retryable=true)"
}
