// Stand-in for Compose ui (minified androidx.compose.ui.focus.b_2 = the focus owner): [f] is the root of its focus
// tree, which a focus search must never land on; d(direction) = moveFocus, a(direction, force, refresh) = clearFocus.
package androidx.compose.ui.focus

import focus.FocusNode

class b_2(@JvmField val f: FocusNode) : FocusManager {
    /** moveFocus(direction): the stand-in focuses no node, so there is none to move from (false). */
    fun d(direction: Int): Boolean = false

    /** clearFocus(focusDirection, force, refreshFocusEvents): no node holds focus here, so it is clear (true). */
    fun a(direction: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean = true
}
