// Stand-in for Jetpack Compose animation core (minified a0.e_2 = Animatable; d = its value).
package a0

typealias e_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
