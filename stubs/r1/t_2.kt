// Stand-in for Jetpack Compose ui (minified r1.t_2 = FocusTargetNode): y0() = its focus properties (canFocus).
package r1

open class t_2 {
    class Properties(@JvmField var a: Boolean = true)

    @JvmField val properties = Properties()

    fun y0(): Properties = properties
}
