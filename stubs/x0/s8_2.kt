// Stand-in for Jetpack Compose material3's swipe-to-dismiss box (minified x0.s8_2 = SwipeToDismissBoxKt; `a` also read
// as a bare field, the compiler's class-init touch): a(state, backgroundContent, modifier, _, _, content, composer,
// changed) = a "SwipeToDismissBox" node with the content (RowScope: the home list's row); the background shows only
// while a row is dragged, which the stand-in never does. The field a is also read as the swipe-to-dismiss threshold,
// 125 dp (SwitchLambda kind 19: the state's density turns it into pixels; guess).
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object s8_2 {
    @JvmField val a: Float = 125f

    @JvmStatic
    fun a(sheetState: Any?, dragHandle: Any?, modifier: Any?, a: Boolean, b: Boolean, content: Any?, composer: Composer, changed: Int) =
        compiledNode(composer, "SwipeToDismissBox", null, {}) {
            runContent(content, composer, androidx.compose.foundation.layout.RowScopeInstance)
        }
}

/** Stand-in for the sheet's density-based positional threshold (minified x0.z6_2, kind 1): a distance as given. */
class z6_2(private val density: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(distance: Any?): Any? = distance
}

/** Stand-in for the sheet's initial value (minified x0.l1_2.P): the settled, closed state. */
object l1_2 {
    @JvmField val P: u8_2 = u8_2.Settled
}
