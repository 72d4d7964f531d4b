// Stand-in for Jetpack Compose (androidx.compose.foundation.interaction): interactions are values; a mutable source
// keeps the ones emitted to it (nothing presses).
package androidx.compose.foundation.interaction

interface Interaction

interface InteractionSource
