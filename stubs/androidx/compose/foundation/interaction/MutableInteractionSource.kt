// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction.MutableInteractionSource): no interactions are
// tracked; the type only.
package androidx.compose.foundation.interaction

class MutableInteractionSource
