// Stand-in for Jetpack Compose ui (minified k2.l1_2 = SemanticsModifierNode): y() = merges its descendants'
// semantics, j0() = clears them, r(config) = applies its semantics to the configuration.
package k2

interface l1_2 {
    fun y(): Boolean
    fun j0(): Boolean
    fun r(config: r2.j)
}
