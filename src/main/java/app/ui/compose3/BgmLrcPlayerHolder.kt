package app.ui.compose3

/**
 * The holder the compiled lyric pieces name (`BgmLrcPlayer.formatTime`, `BgmLrcPlayer.TIME_TAG_PATTERN`):
 * LRC time tags as "mm:ss.xx" (minutes, seconds, hundredths).
 */
object BgmLrcPlayer {
    /** One time tag's text, the whole of it: minutes, seconds and hundredths as its three groups. */
    val TIME_TAG_PATTERN = Regex("(\\d{1,2}):(\\d{2})\\.(\\d{2})")

    /** A time in milliseconds as a tag's text: 62500 gives "01:02.50". */
    fun formatTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        return "%02d:%02d.%02d".format(totalSeconds / 60, totalSeconds % 60, (timeMs % 1000) / 10)
    }
}
