package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.brimevo.core.extension.ModuleCategory

/**
 * A row of the lists `ComposeCallbackLambda` builds (compiled item content: scope, index, composer, changed): the row's
 * item as text (a category by its icon and name, marked when it is [selected]); a tap picks it. Kinds: 11 toggles
 * the item in the expanded state; 12 and 15 hand the category to the callback; -1 (three-argument form) hands the item
 * to the click callback. Guess from the builders' arguments.
 */
class ListRowContent(private val items: List<Any?>, private val selected: Any?, private val extra: Any?, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    constructor(items: List<Any?>, onClick: Function1<*, *>, state: Any?) : this(items, onClick, state, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = items[(index as Number).toInt()]
        val label = if (item is ModuleCategory) item.icon + " " + item.displayName else item.toString()
        val picked = when (kind) {
            11 -> (selected as MutableState<Any?>).value == item
            12, 15 -> selected == item
            else -> false
        }
        Row(Modifier.clickable {
            when (kind) {
                11 -> {
                    val expanded = selected as MutableState<Any?>
                    expanded.value = if (expanded.value == item) null else item
                }
                12, 15 -> (extra as (Any?) -> Any?).invoke(item)
                else -> (selected as (Any?) -> Any?).invoke(item)
            }
        }) {
            if (picked) Text("✓ ")
            Text(label)
        }
    }
}

/** A row of the media lists (`ComposeCallbackLambda` kinds 21, 22): the item as text; a tap hands its index to [onPick]. */
class IndexedItemContent(val kind: Int, private val items: List<Any?>, private val onPick: (Int) -> Unit) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val i = (index as Number).toInt()
        Text(items[i].toString(), Modifier.clickable { onPick(i) })
    }
}
