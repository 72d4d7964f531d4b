// Stand-in for Jetpack Compose material3 (minified x0.d8_2 = SnackbarHostState): the same type as
// androidx.compose.material3.SnackbarHostState; b is its showSnackbar$default.
package x0

typealias d8_2 = androidx.compose.material3.SnackbarHostState
