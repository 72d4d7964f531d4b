// Stand-in for Jetpack Compose material3 (minified x0.d5_2 = OutlinedTextFieldKt): a = OutlinedTextField(value,
// onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
// supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// interactionSource, shape, colors, composer, changed flags, defaults): a "TextField" node as t8.a_2.n.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runSlot

object d5_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: Any?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer,
        changed: Int, changed1: Int, changed2: Int, defaults: Int
    ) = compiledNode(composer, "TextField", modifier, {
        this.value = value?.toString()
        val change = onValueChange as (Any?) -> Any?
        this.onValueChange = { change(it) }
        this.enabled = defaults and 8 != 0 || enabled
    }) {
        runSlot("label", label, composer)
        runSlot("placeholder", placeholder, composer)
        runSlot("leadingIcon", leadingIcon, composer)
        runSlot("trailingIcon", trailingIcon, composer)
        runSlot("supportingText", supportingText, composer)
    }
}
