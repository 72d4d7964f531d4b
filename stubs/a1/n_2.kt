// Stand-in for Jetpack Compose (minified a1.n_2 = the Composer interface): the same type as
// androidx.compose.runtime.Composer, whose one implementation is a1.r.
package a1

typealias n_2 = androidx.compose.runtime.Composer
