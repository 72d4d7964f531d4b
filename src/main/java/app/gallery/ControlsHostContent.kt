/*
 * Passes every playback value and callback, unchanged and in the same order, to renderTrimmerBar,
 * and adds no state or logic of its own.
 */
package app.gallery

import androidx.compose.runtime.Composable

@Composable
fun ControlsHostContent(
    currentMs: Long,
    totalMs: Long,
    isPlaying: Boolean,
    alpha: Float,
    onDismiss: () -> Unit,
    onSeekChange: (Long) -> Unit,
    onSpeedChange: (Float) -> Unit
) { renderTrimmerBar(currentMs, totalMs, isPlaying, alpha, onDismiss, onSeekChange, onSpeedChange)
}
