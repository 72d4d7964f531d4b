// Stand-in for Jetpack Compose (androidx.compose.foundation.gestures FlingBehavior, Orientation): nothing flings; types only.
package androidx.compose.foundation.gestures

interface FlingBehavior

enum class Orientation { Vertical, Horizontal }
