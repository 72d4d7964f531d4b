package pages

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/**
 * One chip of the list in [state] (compiled item content: scope, index, composer, changed); a tap takes it out of
 * the list. Variants 3 and 4 are the two chip rows of WebViewCallbacks2 kind 22.
 */
class ChipItemContent(
    private val state: MutableState<Any?>,
    private val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val items = state.value as List<*>
        val item = items[(index as Number).toInt()]
        FilterChip(
            selected = true,
            onClick = { state.value = items - item },
            label = { Text(item.toString()) },
        )
        return Unit
    }
}
