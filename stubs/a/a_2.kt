// Stand-in for Jetpack Compose material3 (minified a.a_2 = AlertDialogKt, the form without an icon slot): a =
// AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, four colours,
// tonalElevation, properties, composer, changed), forwarding to the one "Dialog" node of x0.w3_2.a; q(state) = a
// Boolean state's value (the compiled form's read of it). Merged in:
// k(checked, onCheckedChange, modifier, enabled, composer, changed, defaults) = Switch; e(modifier, onDraw, composer,
// changed) = Canvas: a "Canvas" node (the stand-in draws nothing, so onDraw is not run).
// Merged project composables (ComposeLambda kinds 3/4; guesses): t = a dialog body with one button, c = a labelled text field.
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** t(title, text, confirm label, onDismiss) (ComposeLambda kind 3; guess): a dialog's title and text, one button. */
    @JvmStatic
    fun t(title: String?, text: String?, label: String?, onDismiss: Function0<*>?, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title ?: "")
            androidx.compose.material3.Text(text ?: "")
            androidx.compose.material3.TextButton(onClick = { onDismiss?.invoke() }) { androidx.compose.material3.Text(label ?: "") }
        }

    /** c(value, onChange, modifier, label) (ComposeLambda kind 4): an OutlinedTextField with its label. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(value: String?, onChange: Function1<*, *>?, modifier: Modifier?, label: String?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.OutlinedTextField(value ?: "", { v: String -> (onChange as Function1<Any?, Any?>?)?.invoke(v) },
            modifier ?: Modifier, label = { androidx.compose.material3.Text(label ?: "") })

    @JvmStatic
    fun e(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) =
        androidx.compose.ui.node.compiledNode(composer, "Canvas", modifier, {})

    @JvmStatic
    fun q(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun k(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, enabled = enabled)

    @JvmStatic
    fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Composer, changed: Int,
    ) = x0.w3_2.a(
        onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, 0, 0,
    )
}
