// Stand-in for Jetpack Compose foundation (minified b0.f1_2 = MutatorMutex): the same type.
package b0

typealias f1_2 = androidx.compose.foundation.MutatorMutex
