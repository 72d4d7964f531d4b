package actionicons

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/**
 * The feedback dialog [ComposableContent]'s other index shows (in no file; written from its name and caller): the
 * feedback title, and a close button that runs [onClose].
 */
@Composable
internal fun FeedbackDialog(onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text(Strings.close) } },
        title = { Text(Strings.feedbackConsultation) },
    )
}
