// Stand-in for Jetpack Compose foundation (minified androidx.compose.foundation.gestures.a_2, ScrollableKt): b(modifier,
// state, orientation, overscroll, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoView) =
// Modifier.scrollable: recorded on the modifier (the stand-in has no gestures to scroll with).
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, state: ScrollableState, orientation: Any?, overscroll: Any?, enabled: Boolean, reverseDirection: Boolean,
          flingBehavior: Any?, interactionSource: Any?, bringIntoView: Any?): Modifier =
        modifier.record("scrollable", state, orientation, enabled, reverseDirection)
}
