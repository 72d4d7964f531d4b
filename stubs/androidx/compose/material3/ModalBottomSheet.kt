// Stand-in for Jetpack Compose material3 ModalBottomSheet: a "BottomSheet" node that keeps its dismiss handler (the
// harness's back press) and composes its content in a column scope while it is shown.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = emitNode("BottomSheet", modifier, { onDismiss = onDismissRequest }) { ColumnScope.content() }
