// Stand-in for Jetpack Compose ui's ComposeUiNode.Companion (minified k2.j) under the readable names its callers use:
// the layout node's constructor and its setters.
package node

object NodeCallbacks {
    @JvmField val nodeFactory = k2.j.b
    @JvmField val setModifier = k2.j.d
    @JvmField val setCompositionLocalMap = k2.j.e
    @JvmField val setMeasurePolicy = k2.j.f
    @JvmField val setCompositeKeyHash = k2.j.g
}
