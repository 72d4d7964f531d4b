// Stand-in for Jetpack Compose ui (minified k2.i0_2 = a layout node's measure pass delegate), as
// app.config.MultiStepLambda kind 22 reads it: P = the node's layout delegate (a its layout node, j its child placing
// count), f() = its outer coordinator.
package k2

open class i0_2(@JvmField val P: LayoutDelegate, private val outer: y0_2) {
    fun f(): y0_2 = outer

    class LayoutDelegate(@JvmField val a: d0_2) {
        @JvmField var j: Int = 0
    }
}
