// Stand-in for Jetpack Compose foundation (minified d0.u0_2(scope) = PressGestureScopeImpl's constructor): the
// stand-in's one press scope (its release is already over when a harness click fires).
package d0

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputScope

fun u0_2(@Suppress("UNUSED_PARAMETER") scope: PointerInputScope): PressGestureScope = PressGestureScope
