// Stand-in for Jetpack Compose runtime (minified a1.q1_2 = ProvidedValue): the real-named ProvidedValue.
package a1

typealias q1_2<T> = androidx.compose.runtime.ProvidedValue<T>
