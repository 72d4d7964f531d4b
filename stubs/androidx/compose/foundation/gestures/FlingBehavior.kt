// Stand-in for Jetpack Compose (androidx.compose.foundation.gestures.FlingBehavior): nothing flings; the type only.
package androidx.compose.foundation.gestures

interface FlingBehavior
