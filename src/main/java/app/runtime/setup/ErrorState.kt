package app.runtime.setup

import app.agent.ui.AgentToolViews

data class ErrorState(val message: String) : AgentToolViews() {
    /**
     * Unlike RetryableErrorState, this prints no retryable flag.
     */
    override fun toString() = "Error(message=$message)"
}
