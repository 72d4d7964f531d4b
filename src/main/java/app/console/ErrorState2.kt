/*
 * A LoadState variant that carries an error message.
 */
package app.console

import app.state.LoadState

data class ErrorState2(
    val message: String,
) : LoadState()
