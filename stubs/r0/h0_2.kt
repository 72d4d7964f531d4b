// Stand-in for a minified merged lambda class (r0.h0_2), two kinds the project's code builds: kind 4 = a model row's
// selection box in selection mode (item, selected-set state): checked adds the model to the set, unchecked removes it
// (kind 11 the same for a module permission's switch, `ModuleContentLambda` 16: permission, granted-set state);
// kind 13 = lazy list contents (selected, onSelect): the module categories, one row each (icon and name, the selected
// one marked); a tap hands the category to onSelect.
package r0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.brimevo.core.extension.ModuleCategory

@Suppress("UNCHECKED_CAST")
class h0_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            4, 11 -> {
                val state = second as androidx.compose.runtime.MutableState<Any?>
                val set = state.value as Set<Any?>
                state.value = if (arg == true) set + first else set - first
            }
            // Kind 21: the saved-for-later list (items state, callbacks): a row per item, a tap opens it, × removes it.
            21 -> {
                val callbacks = second as app.navigation.SavedListCallbacks
                (arg as LazyListScope).items((first as androidx.compose.runtime.State<*>).value as List<*>) { item ->
                    ListItem(
                        headlineContent = { Text(item.toString()) },
                        modifier = Modifier.clickable { callbacks.onOpen(item) },
                        trailingContent = { Text("×", Modifier.clickable { callbacks.onRemove(item) }) },
                    )
                }
            }
            else -> (arg as LazyListScope).items(ModuleCategory.entries) { category ->
                ListItem(
                    headlineContent = { Text("${category.icon} ${category.displayName}") },
                    modifier = Modifier.clickable { (second as (Any?) -> Unit).invoke(category) },
                    trailingContent = { if (category == first) Text("✓") },
                )
            }
        }
    }
}
