package app.ui.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** The app info card's name field; [label] defaults to the app name label. */
@Composable
fun EditableTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, label: String = Strings.labelAppName) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
    )
}
