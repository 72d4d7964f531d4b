/*
 * Flips the shared showControls flag on each call, so two calls restore it.
 */
package com.brimevo.ui.shell

/**
 * 切换控制栏的显示状态
 */
class ToggleControlsAction(
    private val showControls: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showControls.value = !showControls.value
    }
}
