/*
 * Asks for the opposite of the playing state captured at construction, so a new instance is needed
 * whenever isPlaying changes.
 */
package com.brimevo.ui.shell

internal class ShellGalleryVideoPlayerTogglePlayAction(
    private val onPlayStateChange: (Boolean) -> Unit,
    private val isPlaying: Boolean
) : () -> Unit {
    override fun invoke() {
        onPlayStateChange(!isPlaying)
    }
}
