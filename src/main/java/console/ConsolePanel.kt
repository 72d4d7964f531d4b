package console

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.console.ConsoleLogEntry
import com.brimevo.core.i18n.Strings

/**
 * The console panel (`compose3.ScreenContent` variant 5): while [contentVisible], a header (title, clear, auto-scroll,
 * close) over the log lines (level, message, source:line); a tapped line is handed to [onCopyLog].
 */
@Composable
fun consolePanel(
    entries: List<Any>,
    contentVisible: Boolean,
    onClear: () -> Unit,
    onToggleAutoScroll: () -> Unit,
    onCopyLog: (Any?) -> Unit,
    onClose: () -> Unit,
) {
    if (!contentVisible) return
    Column {
        Row {
            Text(Strings.console)
            TextButton(onClick = onClear) { Text(Strings.clear) }
            TextButton(onClick = onToggleAutoScroll) { Text(Strings.consoleAutoScroll) }
            TextButton(onClick = onClose) { Text(Strings.close) }
        }
        entries.forEach { entry ->
            val log = entry as ConsoleLogEntry
            Text("[${log.level}] ${log.message} (${log.source}:${log.lineNumber})", Modifier.clickable { onCopyLog(log) })
        }
    }
}
