package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * A form section (`app.ui6.ComposableContent` kind 0): its title and switch ([onEnabledChange] takes the flag); while
 * on, the subtitle and the value field ([onValueChange] takes each edit, [onSubmit] the value on done, [onClear] an
 * empty value when cleared).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun formSection(
    enabled: Boolean, title: String?, subtitle: String?, value: String?,
    onEnabledChange: Function1<*, *>?, onValueChange: Function1<*, *>?, onSubmit: Function1<*, *>?, onClear: Function1<*, *>?,
    composer: Composer, changed: Int,
) {
    Column {
        Row {
            Text(title ?: "")
            Switch(checked = enabled, onCheckedChange = { (onEnabledChange as ((Any?) -> Any?)?)?.invoke(it) })
        }
        if (enabled) {
            subtitle?.let { Text(it) }
            OutlinedTextField(value = value ?: "", onValueChange = { (onValueChange as ((Any?) -> Any?)?)?.invoke(it) })
            Row {
                androidx.compose.material3.TextButton(onClick = { (onSubmit as ((Any?) -> Any?)?)?.invoke(value) }) { Text(com.brimevo.core.i18n.Strings.confirm) }
                androidx.compose.material3.TextButton(onClick = { (onClear as ((Any?) -> Any?)?)?.invoke("") }) { Text(com.brimevo.core.i18n.Strings.clear) }
            }
        }
    }
}
