// Stand-in for Jetpack Compose foundation (minified r0.k0_2 = the text field selection handles):
// g(isStartHandle, direction, manager) = a selection handle, e(modifier, onClick, enabled) = a clickable handle;
// each is a "Box" node (the stand-in's text fields keep no selection to place them by); merged in:
// b(modifier, content) = SelectionContainer, a "SelectionContainer" node around the content; f(modifier, content) =
// SimpleLayout, a "Box" node around the content.
package r0

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

object k0_2 {
    /** The magnifier centre for a dragged handle: the handle's position, as the stand-in lays out no text. */
    @JvmStatic
    fun r(manager: i0_2, containerSize: Long, position: Long): Long = position

    @JvmStatic
    fun e(modifier: Modifier, onClick: Function0<*>, enabled: Boolean, composer: Composer, changed: Int) =
        compiledNode(composer, "Box", modifier.clickable(enabled = enabled) { onClick.invoke() }, {})

    @JvmStatic
    fun g(isStartHandle: Boolean, direction: e3.h_2, manager: v0, composer: Composer, changed: Int) =
        compiledNode(composer, "Box", Modifier, { text = if (isStartHandle) "start" else "end" })

    @JvmStatic
    fun b(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "SelectionContainer", modifier, {}) { content.invoke(composer, 0) }

    @JvmStatic
    fun f(modifier: Modifier, content: Any?, composer: Composer, changed: Int) =
        compiledNode(composer, "Box", modifier, {}) { androidx.compose.ui.node.runContent(content, composer) }
}
