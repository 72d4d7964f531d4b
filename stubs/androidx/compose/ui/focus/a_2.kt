// Stand-in for Jetpack Compose ui focus modifiers (minified androidx.compose.ui.focus.a_2): a(modifier, requester) =
// Modifier.focusRequester, b(modifier, onFocusChanged) = Modifier.onFocusChanged; both recorded.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, requester: Any?): Modifier = modifier.record("focusRequester", requester)

    @JvmStatic
    fun b(modifier: Modifier, onFocusChanged: Any?): Modifier = modifier.record("onFocusChanged", onFocusChanged)
}
