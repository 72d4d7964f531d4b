/*
 * Icon for the play/pause button. It reads isPlaying on each composition and picks both the image
 * and its accessibility description from it, so the two stay in step.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * 播放 / 暂停按钮图标
 */
class PlayPauseIcon(
    private val isPlaying: androidx.compose.runtime.MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // While playing, the description is cdPause, which names what a press would do next.
        Icon(
                                imageVector = if (isPlaying.value) se.p_2.O() else s1.e_2.s(),
                                contentDescription = if (isPlaying.value) Strings.cdPause else Strings.cdPlay,
                                modifier = Modifier.size(36.dp),
                                tint = Color.White,
                            )
    }
}
