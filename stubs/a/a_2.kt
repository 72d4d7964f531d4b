// Stand-in for Jetpack Compose material3 (minified a.a_2 = AlertDialogKt, the form without an icon slot): a =
// AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, four colours,
// tonalElevation, properties, composer, changed), forwarding to the one "Dialog" node of x0.w3_2.a; q(state) = a
// Boolean state's value (the compiled form's read of it). Merged in:
// k(checked, onCheckedChange, modifier, enabled, composer, changed, defaults) = Switch; e(modifier, onDraw, composer,
// changed) = Canvas: a "Canvas" node (the stand-in draws nothing, so onDraw is not run).
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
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
