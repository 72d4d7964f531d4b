// Stand-in for Jetpack Compose (minified k2.j = ComposeUiNode.Companion): node constructor and setters that
// compiled-form code passes to createNode and Updater.set: b = Constructor, d = SetModifier,
// e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
package k2

import androidx.compose.ui.node.ComposeUiNode

object j {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
}
