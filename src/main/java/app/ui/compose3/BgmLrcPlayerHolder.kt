package app.ui.compose3

/**
 * The holder the compiled lyric pieces name (`BgmLrcPlayer.formatTime`, `BgmLrcPlayer.TIME_TAG_PATTERN`):
 * the LRC time tags of `BgmLrcPlayer.kt` ("mm:ss.xx").
 */
object BgmLrcPlayer {
    val TIME_TAG_PATTERN = lrcTimeRegex

    fun formatTime(timeMs: Long): String = formatTimestamp(timeMs)

    /** Clears the lyric editor's line selection (a new line was added). */
    @Suppress("UNCHECKED_CAST")
    fun clearSelection(selection: androidx.compose.runtime.MutableState<*>) {
        (selection as androidx.compose.runtime.MutableState<Any?>).value = null
    }

    /** The player's instance, read by compiled pieces only to load the holder first. */
    val shared: BgmLrcPlayer get() = this
}
