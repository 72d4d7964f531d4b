package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.ui6.SelectionToggleAction
import kotlinx.coroutines.CoroutineScope

/**
 * One row of the create-post sheet's tag chips (kind 23, the sheet's lazy row content): a chip a tag of [tags],
 * selected while [selected] holds it; a click is the first commit's [SelectionToggleAction] kind 1 (a tag is
 * removed, or added while fewer than three are chosen, else [host] tells the limit). Once three are chosen the
 * other chips are disabled.
 */
class TagRowContent(
    private val tags: List<*>, private val selected: a1.x2_2, private val scope: CoroutineScope, private val host: x0.d8_2,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val state = selected as MutableState<Any?>
        (receiver as LazyListScope).items(tags.size) { index ->
            val tag = tags[index] as String
            val chosen = (state.value as Set<*>).contains(tag)
            val atLimit = !chosen && (state.value as Set<*>).size >= 3
            FilterChip(selected = chosen, onClick = SelectionToggleAction(chosen, tag, scope, state, host), label = { Text(tag) }, enabled = !atLimit)
        }
        return Unit
    }
}
