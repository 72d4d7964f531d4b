/*
 * Pairs a width and a height; ZERO uses UpdateInfo for both sides.
 */
package app.screen

import app.agent.ui.ComposeHelpers

data class Size(
    val width: ComposeHelpers,
    val height: ComposeHelpers
) {
    companion object {
        @JvmField
        val ZERO = Size(UpdateInfo, UpdateInfo)
    }
}
