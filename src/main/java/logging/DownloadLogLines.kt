package logging

import androidx.compose.runtime.MutableState
import app.ui.compose3.DownloadLogEntry
import app.ui.compose3.DownloadLogType

/** Appends [message] to a download log state as an information line. */
fun addLog(log: MutableState<List<Any>>, message: String) {
    addTypedLog(log, message, DownloadLogType.INFO)
}

/** Appends [message] to a download log state as a line of [type] (success, error, warning). */
fun addTypedLog(log: MutableState<List<Any>>, message: String, type: DownloadLogType) {
    log.value = log.value + DownloadLogEntry(message, type)
}
