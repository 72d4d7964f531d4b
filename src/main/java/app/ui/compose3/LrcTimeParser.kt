/*
 * Turns an LRC time tag into milliseconds, or null when the pattern or any number fails to parse.
 */
package app.ui.compose3

internal class LrcTimeParser : (String) -> Long? {
    override fun invoke(p1: String): Long? {
        val m = BgmLrcPlayer.TIME_TAG_PATTERN.matchEntire(p1) ?: return null
        val minutes = m.groupValues[1].toLongOrNull() ?: return null
        val seconds = m.groupValues[2].toLongOrNull() ?: return null
        val hundredths = m.groupValues[3].toLongOrNull() ?: return null
        // For example, groups 01, 23 and 45 give 60000 + 23000 + 450 = 83450 ms.
        return minutes * 60000L + seconds * 1000L + hundredths * 10L
    }
}
