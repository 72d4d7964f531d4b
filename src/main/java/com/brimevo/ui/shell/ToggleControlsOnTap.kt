/*
 * Tap handler that ignores the Offset and flips showControls, the same as ToggleControlsAction.
 */
package com.brimevo.ui.shell

import androidx.compose.ui.geometry.Offset

/**
 * 点击画面时切换控制栏的显示状态
 */
class ToggleControlsOnTap(
    private val showControls: androidx.compose.runtime.MutableState<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        showControls.value = !showControls.value
    }
}
