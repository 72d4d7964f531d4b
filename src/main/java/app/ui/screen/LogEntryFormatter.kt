/*
 * Formats one console log entry as a single line of text: the timestamp rendered with the given
 * date format, then the level and the message, each bracketed. With caseIndex 0 the source and
 * line number are also appended in parentheses.
 */
package app.ui.screen

import app.console.ConsoleLogEntry as LogEntry
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Lambda

class LogEntryFormatter(
	private val dateFormat: java.text.SimpleDateFormat,
	private val caseIndex: Int,
) : Lambda<Any>(1), Function1<Any, Any> {
	override fun invoke(p: Any): Any {
		return when (caseIndex) {
			0 -> {
				val entry = p as ConsoleLogEntry
				val time = dateFormat.format(Date(entry.timestamp))
					"[$time] [${entry.level}] ${entry.message}" +
					" (${entry.source}:${entry.lineNumber})"
			}

			else -> {
				val entry = p as LogEntry
				val time = dateFormat.format(Date(entry.timestamp))
				"[$time] [${entry.level}] ${entry.message}"
			}
		}
	}
}
