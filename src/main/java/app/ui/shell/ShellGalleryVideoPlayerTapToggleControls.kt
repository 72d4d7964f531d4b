/*
 * Ignores where a single tap lands and simply calls onToggleControls.
 */
package com.brimevo.ui.shell

import androidx.compose.ui.geometry.Offset

internal class ShellGalleryVideoPlayerTapToggleControls(
    private val onToggleControls: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onToggleControls()
    }
}
