// Stand-in for Compose ui's focus search internals under the names `app/task/CaptureLambda` kinds 5 and 6 read: a
// focus target (FocusTargetEntry: its bounds and focusable children) and the child search (FocusLookup). The Compose
// stand-in has no focus system, so no screen creates these. Directions are FocusDirection's values: 1 Next,
// 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down.
package app.focus

import androidx.compose.ui.geometry.Rect
import app.functional.SwitchedLambda

class FocusTargetEntry(val rect: Rect, val children: List<FocusTargetEntry> = emptyList())

object FocusLookup {
    /** Offers [onFound] the children of [node] that lie in [direction] from [focused], nearest first; true once it accepts one. */
    @JvmStatic
    fun searchChildren(node: FocusTargetEntry, focused: FocusTargetEntry, direction: Int, onFound: SwitchedLambda): Boolean =
        search(node, focused.rect, direction, onFound, focused)

    /** The same search from the rectangle [from] (the previously focused bounds). */
    @JvmStatic
    fun searchFromRect(direction: Int, onFound: SwitchedLambda, node: FocusTargetEntry, from: Rect): Boolean =
        search(node, from, direction, onFound, null)

    private fun search(node: FocusTargetEntry, from: Rect, direction: Int, onFound: SwitchedLambda, skip: FocusTargetEntry?): Boolean {
        val candidates = node.children.filter { it !== skip && lies(it.rect, from, direction) }
            .sortedBy { distance(it.rect, from) }
        for (candidate in candidates) {
            if (onFound.invoke(candidate) == true) return true
        }
        return false
    }

    private fun lies(rect: Rect, from: Rect, direction: Int): Boolean = when (direction) {
        1 -> rect.top > from.top || (rect.top == from.top && rect.left > from.left)
        2 -> rect.top < from.top || (rect.top == from.top && rect.left < from.left)
        3 -> rect.right <= from.left
        4 -> rect.left >= from.right
        5 -> rect.bottom <= from.top
        6 -> rect.top >= from.bottom
        else -> false
    }

    private fun distance(rect: Rect, from: Rect): Float {
        val dx = (rect.left + rect.right - from.left - from.right) / 2f
        val dy = (rect.top + rect.bottom - from.top - from.bottom) / 2f
        return dx * dx + dy * dy
    }
}
