package app.ui.compose3

/**
 * The holder the compiled lyric pieces name (`BgmLrcPlayer.formatTime`, `BgmLrcPlayer.TIME_TAG_PATTERN`):
 * the LRC time tags of `BgmLrcPlayer.kt` ("mm:ss.xx").
 */
object BgmLrcPlayer {
    val TIME_TAG_PATTERN = lrcTimeRegex

    fun formatTime(timeMs: Long): String = formatTimestamp(timeMs)

    /** The holder itself, as the compiled setters touch it (`IntStateSetterLambda` mode 0). */
    val shared: BgmLrcPlayer get() = this
}
