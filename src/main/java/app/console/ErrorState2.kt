package app.console

import app.state.LoadState

/**
 * A data class, so two errors with equal messages compare equal.
 */
data class Error(
    val message: String,
) : LoadState()
