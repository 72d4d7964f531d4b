/*
 * Shows the glyph for the middle control: a pause icon while playing and a play arrow otherwise,
 * always white at 36 dp.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

@Composable
internal fun ShellGalleryVideoPlayerPlayPauseIcon(
    isPlaying: Boolean
) {
    // The content description follows the same flag, so screen readers announce the icon that is
    // actually shown.
    Icon(
        imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
        contentDescription = if (isPlaying) Strings.cdPause else Strings.cdPlay,
        modifier = Modifier.size(36.dp),
        tint = Color.White
    )
}
