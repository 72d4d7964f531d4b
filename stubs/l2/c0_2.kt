// Stand-in for Jetpack Compose ui (minified l2.c0_2 = the Compose view's accessibility delegate, as its scroll
// observer uses it): d = the view, D(id) = the virtual view id of a semantics node (the root is -1), t() = the current
// semantics nodes by id, n = the focused virtual view, o = its node info (a the platform info), k(node) = the node's
// bounds on screen, q / r = the horizontal / vertical scroll ranges by virtual id, z(coordinates) = send the
// subtree-changed event for the node at the coordinates (kept in changedSubtrees).
package l2

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class c0_2(@JvmField val d: View) {
    class IntMap<V> {
        val values = HashMap<Int, V>()
        fun f(key: Int): V? = values[key]
        fun i(key: Int, value: V) {
            values[key] = value
        }
    }

    class NodeInfo(@JvmField val a: AccessibilityNodeInfo)

    @JvmField var rootId: Int = 0
    @JvmField var n: Int = Int.MIN_VALUE
    @JvmField var o: NodeInfo? = null
    @JvmField val q = IntMap<g2_2.AxisRange>()
    @JvmField val r = IntMap<g2_2.AxisRange>()
    val nodes = IntMap<i2_2>()
    val bounds = HashMap<i2_2, Rect>()
    val changedSubtrees = ArrayList<Any>()

    fun D(id: Int): Int = if (id == rootId) -1 else id
    fun t(): IntMap<i2_2> = nodes
    fun k(node: i2_2): Rect = bounds[node] ?: Rect()
    fun z(coordinates: Any) {
        changedSubtrees.add(coordinates)
    }
}
