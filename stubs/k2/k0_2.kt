// Stand-in for Jetpack Compose ui (minified k2.k0_2 = a layout node's measure/place delegate): a = the layout node,
// a() = its outer coordinator, t = the constraints it was last measured with (packed).
package k2

open class k0_2(@JvmField val a: d0_2, private val outer: y0_2) {
    fun a(): y0_2 = outer

    @JvmField var t: Long = 0L
}
