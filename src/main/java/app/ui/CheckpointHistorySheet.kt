package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ai.agent.AiCodingMessage
import app.ai.agent.MessageRole2
import com.brimevo.core.i18n.Strings

/**
 * The AI session's checkpoint sheet ([app.ui6.WebAppSheetContent]): one row per user message (a checkpoint of the
 * conversation, marked up to [currentIndex]) with roll back, edit (puts the text back for editing) and branch
 * buttons, then a close button that runs [onClose] and [onDismiss] (the sheet's two states).
 */
@Composable
fun CheckpointHistorySheet(
    messages: List<AiCodingMessage>,
    currentIndex: Int,
    onRestore: (Int) -> Unit,
    onEdit: (Int) -> Unit,
    onBranch: (Int) -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
) = Column {
    Text(Strings.conversationCheckpoint.replace("%d", currentIndex.toString()))
    messages.forEachIndexed { index, message ->
        if (message.role == MessageRole2.USER) {
            Row {
                Text((if (index <= currentIndex) "● " else "○ ") + message.content, Modifier.weight(1f))
                TextButton(onClick = { onRestore(index) }) { Text(Strings.rollback) }
                TextButton(onClick = { onEdit(index) }) { Text(Strings.editMessage) }
                TextButton(onClick = { onBranch(index) }) { Text(Strings.branch) }
            }
        }
    }
    TextButton(onClick = { onClose(); onDismiss() }) { Text(Strings.close) }
}
