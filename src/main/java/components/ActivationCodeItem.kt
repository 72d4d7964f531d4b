package components

import activation.ActivationCode
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** One activation code of an app's list: the code and its type, and the button that removes it ([onDelete]). */
@Composable
fun ActivationCodeItem(code: ActivationCode, onDelete: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = code.code, style = MaterialTheme.typography.bodyMedium)
            Text(text = code.type.name, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onDelete) { Text(Strings.delete) }
    }
}
