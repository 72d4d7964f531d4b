// Stand-in for Jetpack Compose runtime (minified a1.r1_2): a state whose value a button shows (ComposableDispatcher2
// kind 9 / s8.d_2.e; guess: State, as a1.x2_2).
package a1

typealias r1_2 = androidx.compose.runtime.State<*>
