/*
 * A LoadState variant that carries the URL that is ready.
 */
package app.console

import app.state.LoadState

data class Ready(
    val url: String,
) : LoadState()
