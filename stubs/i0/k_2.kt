// Stand-in for Jetpack Compose foundation (minified i0.k_2 = the lazy grid item scope's implementation): a = its
// one instance.
package i0

object k_2 {
    @JvmField
    val a: androidx.compose.foundation.lazy.grid.LazyGridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
}
