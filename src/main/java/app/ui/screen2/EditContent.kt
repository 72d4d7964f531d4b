package app.ui.screen2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.AppSettings
import com.brimevo.core.i18n.Strings

/**
 * A generated file's card: its title and [label]; [content] opens it for editing, and [dialogContent] (the preview
 * launch, [ActionLambda2] kind 12) previews it when the file allows a preview.
 */
@Composable
fun EditContent(
    item: AppSettings,
    label: String,
    content: () -> Unit,
    dialogContent: ActionLambda2,
    modifier: Modifier,
    composer: Composer?,
    changed: Int,
) {
    Column(modifier = modifier.padding(8.dp)) {
        Text(text = item.title, style = MaterialTheme.typography.titleSmall)
        Text(text = label, style = MaterialTheme.typography.bodySmall)
        Row {
            TextButton(onClick = content) { Text(Strings.editCode) }
            if (item.previewEnabled) {
                TextButton(onClick = { dialogContent() }) { Text(Strings.preview) }
            }
        }
    }
}
