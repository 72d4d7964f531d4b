package app.ui.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** The app info card's name field, with [placeholder] (the media form's: its title) while it is empty. */
@Composable
fun EditableTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String? = null) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(Strings.labelAppName) },
        placeholder = placeholder?.let { { Text(it) } },
        singleLine = true,
    )
}
