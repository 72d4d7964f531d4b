// Stand-in for Jetpack Compose ui (minified k2.o_2 = DrawModifierNode): c(scope) = draw.
package k2

interface o_2 {
    fun c(scope: f0_2)
}
