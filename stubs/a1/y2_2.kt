// Stand-in for Jetpack Compose (minified a1.y2_2 = ProvidableCompositionLocal, untyped).
package a1

typealias y2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
