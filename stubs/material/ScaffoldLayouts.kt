// Stand-in for a material scaffold layout under the name its caller uses (community ScreenContentLambda kind 1): the
// top slot, the body, then the bottom slot, in a column; the animation, holder, states and insets only place them.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object ScaffoldLayouts {
    @JvmStatic
    fun layout(
        animation: animation.AnimationHandle, holder: runtime.ValueHolder, firstState: a1.g1_2, secondState: a1.g1_2,
        modifier: Modifier, insets: layout.Insets, topSlot: lambdas.TrackedLambda, bottomSlot: lambdas.TrackedLambda,
        body: Function2<*, *, *>, composer: Composer, changed: Int,
    ) = compiledNode(composer, "Column", modifier, {}) {
        runContent(topSlot, composer)
        runContent(body, composer)
        runContent(bottomSlot, composer)
    }
}
