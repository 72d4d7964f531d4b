package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.AiCodingSession
import com.brimevo.core.i18n.Strings

/** An AI coding session row with its action (`ItemContentLambda` type 6): the title (checked when [current]), a tap selects, the icon runs [onAction]. */
@Composable
fun showSessionActions(session: AiCodingSession, current: Boolean, onSelect: () -> Unit, onAction: () -> Unit, modifier: Modifier?) {
    Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onSelect).padding(8.dp)) {
        if (current) Icon(Icons.Filled.Check, contentDescription = null)
        Text(session.title)
        IconButton(onClick = onAction) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
    }
}
