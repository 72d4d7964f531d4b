/*
 * Wraps FlowCollectors.formatTime as a (Long) -> String value that can be passed as a formatter.
 */
package app.ui.compose3

import app.util.FlowCollectors

object AlignerTimeFormatter : (Long) -> String {
  override fun invoke(timeMs: Long): String = FlowCollectors.formatTime(timeMs)
}
