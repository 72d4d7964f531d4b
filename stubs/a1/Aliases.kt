// Stand-in for Jetpack Compose runtime types under minified names: a1.j0_2<T> = State<T> (read through value),
// a1.m0_2 = DisposableEffectScope.
package a1

typealias j0_2<T> = androidx.compose.runtime.State<T>
typealias m0_2 = androidx.compose.runtime.DisposableEffectScope
