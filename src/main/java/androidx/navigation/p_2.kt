// The app's own merged lambda that the minifier put in androidx.navigation (minified androidx.navigation.p_2), not a
// navigation class: kind 12 is the team screen's select handler (`app.ui6.ThemedScreenContent` builds it), invoked with
// a team id (`app.ui6.CallbackLambda` kind 27). No other kind is built by any caller.
package androidx.navigation

import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope

class p_2(
    private val selectedId: MutableState<Int?>,
    private val label: MutableState<String>,
    private val scope: CoroutineScope,
    private val repository: CloudApiClient,
    private val primaryMap: MutableState<Map<Any, Any>>,
    private val kind: Int,
) : (Any?) -> Unit {
    /** Kind 12: the tapped team becomes the selected one. */
    override fun invoke(arg: Any?) {
        selectedId.value = arg as Int?
    }
}
