package editors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import config.ConfigItem
import extensions.Extension
import screens.FieldState

/**
 * The config item editors of ContentLambda kind 7 (one per item type, called with the item, a reset callback, a
 * value-change callback and a second callback) and kind 20's extension editor. Plainest form (guess, no file draws
 * them): a labelled text field of the value (one line for the one-line kinds), a switch for BOOLEAN, the options as
 * buttons for SELECT; the reset button runs the reset callback. What the second callback is for no caller shows.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ConfigEditors {
    private fun editor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>) {
        val change = onChange as (Any?) -> Any?
        Column {
            when (item.type) {
                ConfigItem.Type.BOOLEAN -> Row {
                    Text(item.label)
                    Switch(checked = item.value.toBoolean(), onCheckedChange = { change(it.toString()) })
                }
                ConfigItem.Type.SELECT -> {
                    Text(item.label)
                    item.options.forEach { option ->
                        TextButton(onClick = { change(option) }) { Text(if (option == item.value) "✓ $option" else option) }
                    }
                }
                else -> OutlinedTextField(
                    value = item.value, onValueChange = { change(it) }, modifier = Modifier,
                    label = { Text(item.label) }, singleLine = item.type != ConfigItem.Type.TEXTAREA,
                )
            }
            TextButton(onClick = { onReset.invoke() }) { Text(Strings.reset) }
        }
    }

    @JvmStatic fun FirstKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun SecondKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun ThirdKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun FourthKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun FifthKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun SixthKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun SeventhKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun EighthKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun NinthKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)
    @JvmStatic fun TenthKindEditor(item: ConfigItem, onReset: Function0<*>, onChange: Function1<*, *>, other: Function1<*, *>, composer: Composer, changed: Int) = editor(item, onReset, onChange)

    /** The extension's two fields, each a text field bound to its FieldState; a change also goes to [onChange]. */
    @JvmStatic
    fun ExtensionEditor(extension: Extension, first: FieldState, second: FieldState, onChange: Function1<*, *>, composer: Composer, changed: Int) {
        val change = onChange as (Any?) -> Any?
        Column {
            Text(extension.name)
            OutlinedTextField(value = first.text, onValueChange = { first.text = it; change(it) }, modifier = Modifier)
            OutlinedTextField(value = second.text, onValueChange = { second.text = it; change(it) }, modifier = Modifier)
        }
    }
}
