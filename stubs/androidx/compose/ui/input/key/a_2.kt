// Stand-in for Jetpack Compose ui (minified androidx.compose.ui.input.key.a_2 = KeyInputModifierKt): a(modifier,
// onKeyEvent) = Modifier.onKeyEvent, recorded.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onKeyEvent: Any?): Modifier = modifier.record("onKeyEvent", onKeyEvent)
}
