// Stand-in for Jetpack Compose material3 (minified h0.s_2 = a clock face number's semantics block, kind 6): sets the
// number's traversal index to its position.
package h0

@Suppress("unused")
class s_2(private val index: Int, private val kind: Int) : (r2.j) -> Unit {
    override fun invoke(config: r2.j) = r2.s_2.l(config, index.toFloat())
}
