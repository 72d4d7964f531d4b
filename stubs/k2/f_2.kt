// Stand-in for Jetpack Compose ui (minified k2.f_2 = the modifier node invalidation helpers): n = invalidateDraw.
// The stand-in draws nothing, so a node has no drawing to redo.
package k2

object f_2 {
    @JvmStatic
    fun n(node: Any?) {
    }
}
