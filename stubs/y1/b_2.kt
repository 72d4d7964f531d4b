// Stand-in for Jetpack Compose (minified y1.b0_2 = a vector node, y1.b_2 = a group of them), as a group's change
// listener reads it: g marks the group's tree as changed by a node, then i (the invalidate listener, if any) is told.
package y1

open class b0_2

class b_2 : b0_2() {
    @JvmField var i: ((b0_2) -> Unit)? = null

    var isTreeDirty = false
        private set

    fun g(node: b0_2) {
        isTreeDirty = true
    }
}
