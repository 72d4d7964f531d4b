// Stand-in for Jetpack Compose (androidx.compose.ui.semantics): semantics modifiers are recorded (the harness reads
// the nodes themselves).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/** The semantics element a modifier appends: its properties block and whether it merges descendants. */
class AppendedSemanticsElement(val properties: Any?, val mergeDescendants: Boolean) : Modifier.Element
