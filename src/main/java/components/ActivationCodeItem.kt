package components

import activation.ActivationCode
import android.content.ClipData
import android.content.Context
import app.ui.compose3.ChannelEmitCoroutine
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.brimevo.core.i18n.Strings

/** One activation code of an app's list: the code and its type, its copy button and the button that removes it ([onDelete]). */
@Composable
fun ActivationCodeItem(code: ActivationCode, onDelete: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = code.code, style = MaterialTheme.typography.bodyMedium)
            Text(text = code.type.name, style = MaterialTheme.typography.bodySmall)
        }
        val context = LocalContext.current
        val copied = remember { mutableStateOf(false) }
        // The first commit's copy step copies through the Compose clipboard: here the system clipboard.
        val clipboard = remember {
            object : ClipboardManager {
                override fun setText(annotatedString: AnnotatedString) =
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, annotatedString.text))
            }
        }
        TextButton(onClick = ChannelEmitCoroutine(clipboard, code, copied, 0)) { Text(if (copied.value) Strings.copied else Strings.copy) }
        TextButton(onClick = onDelete) { Text(Strings.delete) }
    }
}
