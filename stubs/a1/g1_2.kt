// Stand-in for Jetpack Compose (minified a1.g1_2 = MutableState, as the compiled form uses it untyped): every state
// made by mutableStateOf / a1.e_2.Q is one (androidx.compose.runtime.ParcelableSnapshotMutableState).
package a1

interface g1_2 : androidx.compose.runtime.MutableState<Any?>
