// Stand-in for Jetpack Compose (androidx.compose.ui.window.Dialog): a "Dialog" node with its dismiss handler and content.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    emitNode("Dialog", Modifier, { onDismiss = onDismissRequest }) { content() }
