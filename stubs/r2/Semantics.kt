// Stand-in for Jetpack Compose semantics under its minified names (r2 = androidx.compose.ui.semantics):
// j (r2/j.kt) = SemanticsConfiguration (the property receiver: h(key, value) sets a property),
// v_2 = SemanticsPropertyKey (a(receiver, value) sets it on the receiver), q_2 = SemanticsProperties (the keys),
// s_2 = SemanticsPropertiesKt (the receiver's setters: f contentDescription, i role, h liveRegion, k heading,
// l traversalIndex; a = its delegated property names), f_2 = LiveRegionMode values. The stand-in harness reads its
// own nodes, so a configuration only keeps the properties set on it.
package r2

class v_2<T>(val name: String) {
    fun a(receiver: j, value: T) = receiver.h(this, value)
    override fun toString() = "SemanticsPropertyKey($name)"
}

object q_2 {
    @JvmField val a = v_2<List<String>>("ContentDescription")
    @JvmField val d = v_2<String>("StateDescription")
    @JvmField val h = v_2<Unit>("Heading")
    @JvmField val i = v_2<Int>("Role")
    @JvmField val k = v_2<Int>("LiveRegion")
    @JvmField val l = v_2<Float>("TraversalIndex")
    @JvmField val q = v_2<Unit>("IsDialog")
    @JvmField val r = v_2<Unit>("IsPopup")
    @JvmField val D = v_2<String>("TestTag")
}

object f_2 {
    /** LiveRegionMode.Polite and Assertive. */
    const val c = 0
    const val d = 1
}

object s_2 {
    /** The delegated properties' names, in declaration order. */
    @JvmField val a = arrayOf("contentDescription", "role", "stateDescription", "liveRegion", "traversalIndex")

    @JvmStatic fun f(receiver: j, description: String) = receiver.h(q_2.a, listOf(description))
    @JvmStatic fun i(receiver: j, role: Int) = receiver.h(q_2.i, role)
    @JvmStatic fun h(receiver: j, mode: Int) = receiver.h(q_2.k, mode)
    @JvmStatic fun k(receiver: j) = receiver.h(q_2.h, Unit)
    @JvmStatic fun l(receiver: j, index: Float) = receiver.h(q_2.l, index)
}
