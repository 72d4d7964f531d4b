// Stand-in for Jetpack Compose material3 inputs and dialogs: TextField/OutlinedTextField ("TextField": value,
// onValueChange; label and placeholder composed into slots the harness reads), Switch/Checkbox (checked,
// onCheckedChange), AlertDialog ("Dialog": onDismissRequest; title, text, buttons composed as its children),
// DropdownMenu (its items only while expanded) and DropdownMenuItem ("MenuItem", clickable).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.node.emitSlot
import androidx.compose.ui.text.TextStyle

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape? = null,
    colors: Any? = null,
) = field(value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, supportingText)

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape? = null,
    colors: Any? = null,
) = field(value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, supportingText)

private fun field(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean,
    label: (() -> Unit)?, placeholder: (() -> Unit)?, leadingIcon: (() -> Unit)?, trailingIcon: (() -> Unit)?,
    supportingText: (() -> Unit)?
) = emitNode("TextField", modifier, { this.value = value; this.onValueChange = onValueChange; this.enabled = enabled }) {
    emitSlot("label", label)
    emitSlot("placeholder", placeholder)
    emitSlot("leadingIcon", leadingIcon)
    emitSlot("trailingIcon", trailingIcon)
    emitSlot("supportingText", supportingText)
}

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
) = emitNode("Switch", modifier, { this.checked = checked; this.onCheckedChange = onCheckedChange; this.enabled = enabled })

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
) = emitNode("Checkbox", modifier, { this.checked = checked; this.onCheckedChange = onCheckedChange; this.enabled = enabled })

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    iconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    textContentColor: Color = Color.Unspecified,
    tonalElevation: Any? = null,
    properties: Any? = null,
) = emitNode("Dialog", modifier, { onDismiss = onDismissRequest }) {
    icon?.invoke()
    title?.invoke()
    text?.invoke()
    dismissButton?.invoke()
    confirmButton()
}

/** AlertDialog in compiled form: the slots are composable lambdas, then the composer and its flags. */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: androidx.compose.runtime.internal.ComposableLambda,
    modifier: Modifier?,
    dismissButton: androidx.compose.runtime.internal.ComposableLambda?,
    icon: androidx.compose.runtime.internal.ComposableLambda?,
    title: androidx.compose.runtime.internal.ComposableLambda?,
    text: androidx.compose.runtime.internal.ComposableLambda?,
    shape: Shape?,
    containerColor: Color,
    iconContentColor: Color,
    titleContentColor: Color,
    textContentColor: Color,
    tonalElevation: androidx.compose.ui.unit.Dp,
    properties: androidx.compose.ui.window.DialogProperties?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = AlertDialog(
    onDismissRequest,
    { confirmButton.invoke(composer, 0) },
    modifier ?: Modifier,
    dismissButton?.let { slot -> { slot.invoke(composer, 0) } },
    icon?.let { slot -> { slot.invoke(composer, 0) } },
    title?.let { slot -> { slot.invoke(composer, 0) } },
    text?.let { slot -> { slot.invoke(composer, 0) } },
    shape,
)

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
) {
    if (expanded) emitNode("Menu", modifier, { onDismiss = onDismissRequest }) {
        androidx.compose.foundation.layout.ColumnScope.content()
    }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) = emitNode("MenuItem", modifier, { this.onClick = { onClick() }; this.enabled = enabled }) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}
