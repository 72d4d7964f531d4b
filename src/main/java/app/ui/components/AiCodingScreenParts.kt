package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingViewModel
import app.ui.panels.MessageActions
import com.brimevo.core.i18n.Strings

/** The AI coding screen's frame: its body [content] in a box over [modifier]. */
object AiCodingLayout {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun body(modifier: Modifier, content: Any?, composer: Composer, changed: Int) {
        Box(modifier = modifier) { runContent(content, composer) }
    }
}

/** The AI coding screen's dialogs. */
object AiCodingDialogs {
    /** A tapped message: its text, with copy and delete ([actions]) and close. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun messageDialog(message: AiCodingMessage, onDismiss: () -> Unit, actions: MessageActions, composer: Composer, changed: Int) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Row {
                    TextButton(onClick = { actions.copy() }) { Text(Strings.copy) }
                    TextButton(onClick = { actions.delete() }) { app.ui.screen2.AuthSession.instance6.invoke(composer, 0) }
                }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.close) } },
            text = { Text(message.content) },
        )
    }

    /** The latest reply's files: one row per file, a tap hands it to [onOpen]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun filesDialog(viewModel: AiCodingViewModel, files: List<*>, onDismiss: () -> Unit, onOpen: (String) -> Unit, composer: Composer, changed: Int) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.close) } },
            title = { Text(Strings.projectFiles) },
            text = {
                Column {
                    files.forEach { file -> Text(file.toString(), Modifier.clickable { onOpen(file.toString()) }) }
                }
            },
        )
    }
}
