package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.AiCodingSession
import app.ui.screen2.DateFormatFactory
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.i18n.Strings
import java.text.SimpleDateFormat
import java.util.Date

/**
 * An AI coding session row (`ItemContentLambda` type 4): the title (checked when [current]) and when it last changed
 * (the first commit's session time format, `DateFormatFactory` MM/dd HH:mm); a tap selects, the icon deletes.
 */
@Composable
fun showSessionRow(session: AiCodingSession, current: Boolean, onSelect: () -> Unit, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(8.dp)) {
        if (current) Icon(Icons.Filled.Check, contentDescription = null)
        Text(session.title)
        Text((DateFormatFactory.MONTH_DAY_FORMAT() as SimpleDateFormat).format(Date(session.updatedAt)))
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
    }
}

/** A code snippet card (`ItemContentLambda` type 0): name, description and code; a tap opens it, the button uses it. */
@Composable
fun showSnippet(snippet: CodeSnippet, onClick: () -> Unit, onUse: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        Text(snippet.name, style = MaterialTheme.typography.titleSmall)
        Text(snippet.description, style = MaterialTheme.typography.bodySmall)
        Text(snippet.code, style = MaterialTheme.typography.bodySmall)
        Button(onClick = onUse) { app.ui.compose3.ComposeSlot.INSERT_CODE_CONTENT.invoke(this, currentComposer, 0) }
    }
}
