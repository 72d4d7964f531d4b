package components

import androidx.compose.runtime.MutableState
import community.CommunityEntry

/** An entry card's click: the entry becomes the opened one. */
class EntryClickAction(val entry: CommunityEntry, val openedState: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        openedState.value = entry
    }
}
