// Stand-in for Jetpack Compose ui (minified k2.g0_2 = LayoutNode helpers): a(node) = requireOwner, the owner whose
// placement scope places the node's children.
package k2

object g0_2 {
    class PlacementOwner {
        val placementScope: i2.s0 = object : i2.s0() {}
    }

    @JvmStatic
    fun a(node: d0_2): PlacementOwner = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}
