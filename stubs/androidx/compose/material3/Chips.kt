// Stand-in for Jetpack Compose material3 chips: FilterChip emits a clickable "Chip" node, on/off by selected, with
// its label composed inside.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
) = emitNode("Chip", modifier, { this.onClick = onClick; this.enabled = enabled; this.checked = selected }) {
    leadingIcon?.invoke()
    label()
    trailingIcon?.invoke()
}
