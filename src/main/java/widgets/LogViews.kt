package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.project.LogEntry
import app.project.LogLevel

/** Build log rows, called in restart form. */
object LogViews {
    /** One log line (`ComposableRenderer` kind 8): its message in the level's colour, its details under it. */
    @JvmStatic
    fun LogEntryItem(entry: LogEntry, composer: Composer, changed: Int) {
        val color = when (entry.level) {
            LogLevel.ERROR -> MaterialTheme.colorScheme.error
            LogLevel.WARNING -> MaterialTheme.colorScheme.tertiary
            LogLevel.INFO -> MaterialTheme.colorScheme.onSurface
        }
        Column(Modifier.padding(vertical = 2.dp)) {
            Text(entry.message, color = color, style = MaterialTheme.typography.bodySmall)
            entry.details?.let { Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        }
    }
}
