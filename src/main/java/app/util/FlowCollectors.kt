package app.util

import app.ui.compose3.BgmLrcPlayer

/** The manual lyric aligner's helpers. */
object FlowCollectors {
    /** A position as mm:ss.xx, as the lyric player shows it. */
    fun formatTime(timeMs: Long): String = BgmLrcPlayer.formatTime(timeMs)
}
