// Stand-in for Jetpack Compose (minified a1.x2_2 = State, read-only, as the compiled form uses it untyped).
package a1

typealias x2_2 = androidx.compose.runtime.State<Any?>
