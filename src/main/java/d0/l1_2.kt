package d0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.i18n.Strings

/**
 * A merged one-argument lambda over one state as the compiled form remembers it (its body chosen by [kind]).
 * Kind 2: the preview WebView's console message (an `app.ui.screen.ConsoleLogEntry`) is appended to the state's list.
 * Kinds 15, 16: a text field's change writes the text to the state (15 the category dialog's name field, 16 the
 * extension-module picker's search field).
 * Kind 17: the picker's category chip row: "all" (null) and every [ModuleCategory]; a tap selects it in the state.
 * Kind 25: the lyrics editor's text tab writes its text to the state.
 */
class l1_2(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (state as MutableState<Any?>).value = (state.value as List<Any?>) + value
            15, 16, 25 -> (state as MutableState<Any?>).value = value as String
            17 -> {
                val selected = state as MutableState<Any?>
                (value as LazyListScope).items(listOf<ModuleCategory?>(null) + ModuleCategory.entries) { category ->
                    FilterChip(
                        selected = selected.value == category,
                        onClick = { selected.value = category },
                        label = { Text(if (category == null) Strings.allCategories else "${category.icon} ${category.displayName}") },
                    )
                }
            }
            else -> throw UnsupportedOperationException("d0.l1_2 kind $kind")
        }
    }
}
