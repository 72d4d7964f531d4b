package logging

import androidx.compose.runtime.MutableState
import app.ui.compose3.DownloadLogEntry
import app.ui.compose3.DownloadLogType

/** A download's progress log, kept in a state the screen shows. */
object DownloadLogs {
    /** Appends [message] as an information line. */
    fun add(log: MutableState<List<DownloadLogEntry>>, message: String) {
        log.value = log.value + DownloadLogEntry(message, DownloadLogType.INFO)
    }
}
