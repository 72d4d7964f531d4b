// Stand-in for Jetpack Compose material3 (minified x0.a0_2 = BottomSheetDefaults; a = its instance):
// a(modifier, width, height, shape, color, composer, changed) = DragHandle, the bar atop a bottom sheet:
// a "DragHandle" node with no text.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class a0_2 {
    fun a(modifier: Modifier?, width: Float, height: Float, shape: Any?, color: Long, composer: Composer, changed: Int) {
        val node = LayoutNode("DragHandle")
        node.modifier = modifier ?: Modifier
        (composer as a1.r).enterNode(node)
        composer.endNode()
    }

    companion object {
        @JvmField
        val a = a0_2()
    }
}
