package app.ui.compose3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import java.text.SimpleDateFormat
import java.util.Date

/** One entry of the download log: its time (in the given format) and its message. */
class DatedListItemContent(val kind: Int, val items: List<*>, val format: SimpleDateFormat) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val entry = items[index] as DownloadLogEntry
        Text(format.format(Date(entry.timestamp)) + "  " + entry.message, style = MaterialTheme.typography.bodySmall)
    }
}
