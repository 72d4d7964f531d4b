// Stand-in for Jetpack Compose ui (minified k2.f_2 = the modifier node helpers): n = invalidateDraw (the stand-in draws
// nothing, so a node has no drawing to redo; p / o = invalidateSemantics / invalidateMeasurement, likewise nothing to redo); f(stack) = pop the last node of a traversal stack, or null when there is
// none; v(node) = requireLayoutNode.
package k2

object f_2 {
    /** v(node) = requireLayoutNode: the layout node the modifier node sits on. */
    @JvmStatic
    fun v(node: x0.g1_2): d0_2 = node.layoutNode

    @JvmStatic
    fun n(node: Any?) {
    }

    /** s(node, block) = observeReads: runs the block (the stand-in redoes nothing when what it read changes). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(node: Any?, block: Any) {
        (block as Function0<Any?>).invoke()
    }

    @JvmStatic
    fun p(node: Any?) {
    }

    @JvmStatic
    fun o(node: Any?) {
    }

    @JvmStatic
    fun f(stack: c1.d_2?): m1.p_2? {
        if (stack == null || stack.b == 0) return null
        val node = stack.a[--stack.b] as m1.p_2?
        stack.a[stack.b] = null
        return node
    }
}
