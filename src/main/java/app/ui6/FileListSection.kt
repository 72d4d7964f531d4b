package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ai.agent.AppSettings
import app.ai.agent.CodingType
import com.brimevo.core.i18n.Strings

/** The AI coding page's file list (AiCodingScreens.ListSection): a row a file, the current one marked. */
@Composable
fun FileListSection(entries: List<*>, current: AppSettings?, type: CodingType, onOpen: (Any?) -> Any?, onPreview: (Any?) -> Unit) {
    Column {
        for (entry in entries) {
            val file = entry as AppSettings
            Row(Modifier.clickable { onOpen(file) }) {
                Text(if (file.id == current?.id) "• " + file.title else file.title)
                if (type.showHtmlActions && file.previewEnabled) {
                    TextButton(onClick = { onPreview(file) }) { Text(Strings.preview) }
                }
            }
        }
    }
}
