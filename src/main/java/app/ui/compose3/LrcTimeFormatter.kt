/*
 * Wraps BgmLrcPlayer.formatTime as a (Long) -> String value that can be passed as a formatter.
 */
package app.ui.compose3

object LrcTimeFormatter : (Long) -> String {
  override fun invoke(timeMs: Long): String = BgmLrcPlayer.formatTime(timeMs)
}
