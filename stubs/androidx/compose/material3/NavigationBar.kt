// Stand-in for Jetpack Compose material3's navigation bar (part of the Compose stand-in): a "NavigationBar" node holding
// its items; an item is a "NavigationBarItem" node, on when selected, clickable, showing its icon and label.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emitNode

@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Any? = null,
    content: @Composable RowScope.() -> Unit
) = emitNode("NavigationBar", modifier) { RowScope.content() }

@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
) = emitNode("NavigationBarItem", modifier, { checked = selected; this.onClick = onClick; this.enabled = enabled }) {
    icon()
    label?.invoke()
}
