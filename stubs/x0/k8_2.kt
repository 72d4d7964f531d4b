// Stand-in for Jetpack Compose material3 (minified x0.k8_2 = SnackbarResult): the same type as the
// androidx.compose.material3 stand-in's.
package x0

typealias k8_2 = androidx.compose.material3.SnackbarResult
