// Stand-in for Jetpack Compose ui's ComposeUiNode companion (minified k2.j): the node constructor and its setters under
// the names the auth screens' labels use.
package app.ui.node

object ComposeUiNodeSetters {
    @JvmField val factory = k2.j.b
    @JvmField val setMeasurePolicy = k2.j.f
    @JvmField val setLocalMap = k2.j.e
    @JvmField val setKeyHash = k2.j.g
    @JvmField val setModifier = k2.j.d
}
