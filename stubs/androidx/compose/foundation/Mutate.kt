// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.MutatePriority,
// androidx.compose.foundation.gestures.Orientation): values only.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
