// Stand-in for Jetpack Compose animation (minified androidx.compose.animation.a_2 = AnimatedVisibilityKt):
// b = ColumnScope/RowScope.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer,
// changed, defaults): the content shows exactly while visible (animations jump to their end). d = the same outside a row or column;
// c = d in source form (visible, modifier, enter, exit, label, content).
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object a_2 {
    @JvmStatic
    fun b(scope: Any?, visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        if (visible) compiledNode(composer, "Box", modifier, {}) { runContent(content, composer, AnimatedVisibilityScope) }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults) outside a row or column. */
    @JvmStatic
    fun d(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        b(null, visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) in source form. */
    @JvmStatic
    fun c(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?) =
        d(visible, modifier, enter, exit, label, content, androidx.compose.runtime.currentComposer, 0, 0)

    /** e = Transition.AnimatedVisibility(transition, visible, modifier, enter, exit, content): shown while visible(target state). */
    @JvmStatic
    fun e(transition: a0.w1_2, visible: Function1<Any?, Boolean>, modifier: Modifier?, enter: Any?, exit: Any?, content: Any?, composer: Composer, changed: Int) =
        d(visible(transition.c()), modifier, enter, exit, null, content, composer, changed, 0)
}
