// Stand-in for Jetpack Compose foundation (minified androidx.compose.foundation.f_2 = FocusableKt): a(modifier,
// enabled, interactionSource) = Modifier.focusable, recorded (the stand-in focuses no node).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

object f_2 {
    @JvmStatic
    fun a(modifier: Modifier, enabled: Boolean, interactionSource: Any?): Modifier = modifier.record("focusable", enabled)
}
