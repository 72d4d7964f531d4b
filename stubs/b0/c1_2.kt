// Stand-in for Jetpack Compose foundation (minified b0.c1_2 = MutatePriority): the same type as
// androidx.compose.foundation.MutatePriority.
package b0

typealias c1_2 = androidx.compose.foundation.MutatePriority
