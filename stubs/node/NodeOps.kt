// Stand-in for Jetpack Compose ui's ComposeUiNode.Companion (minified k2.j) under the readable names the community
// post editor uses: the layout node's constructor and its setters.
package node

object NodeOps {
    @JvmField val factory = k2.j.b
    @JvmField val setModifier = k2.j.d
    @JvmField val setLocalMap = k2.j.e
    @JvmField val setMeasurePolicy = k2.j.f
    @JvmField val setKeyHash = k2.j.g
}
