package app.filters

import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * The team list's label filter (`app.ui6.ThemedScreenContent` tab 0): takes the typed label and drops the selection and
 * the loaded details of the selected team.
 */
class SelectionHandler(
    private val label: MutableState<String>, private val selectedId: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") repository: CloudApiClient,
    private val primaryMap: MutableState<Map<Any, Any>>, private val secondaryMap: MutableState<Map<Any, Any>>,
    private val extraMap: MutableState<Map<Any, Any>>,
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        label.value = text as String
        selectedId.value = null
        primaryMap.value = emptyMap()
        secondaryMap.value = emptyMap()
        extraMap.value = emptyMap()
    }
}
