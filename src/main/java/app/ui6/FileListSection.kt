package app.ui6

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ai.agent.AppSettings
import app.ai.agent.CodingType
import app.ui.screen.MessageRowContent

/**
 * The AI coding page's file list (AiCodingScreens.ListSection): the first commit's file rows ([MessageRowContent]
 * kind 1), the [current] one marked; a tap runs [onOpen] with the file, a page's preview button [onPreview].
 */
@Composable
fun FileListSection(entries: List<*>, current: AppSettings?, type: CodingType, onOpen: (Any?) -> Any?, onPreview: (Any?) -> Unit) {
    LazyColumn {
        items(entries.size) { index ->
            MessageRowContent(entries, current, onOpen, type, onPreview, 1).invoke(this, index, currentComposer as a1.n_2, 0)
        }
    }
}
