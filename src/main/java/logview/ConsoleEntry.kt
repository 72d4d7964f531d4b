package logview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screen.ConsoleLogEntry
import java.text.SimpleDateFormat
import java.util.Date

/** One console line of the preview WebView: time, level, message and its source line; a tap runs [onClick] (copy). */
@Composable
fun showConsoleEntry(entry: ConsoleLogEntry, format: SimpleDateFormat, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(6.dp)) {
        Text(format.format(Date(entry.timestamp)) + " " + entry.level.name + " " + entry.message, style = MaterialTheme.typography.bodySmall)
        if (entry.source != null) Text(entry.source + ":" + entry.lineNumber, style = MaterialTheme.typography.labelSmall)
    }
}
