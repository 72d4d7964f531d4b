package r0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.brimevo.core.extension.ModuleCategory

/**
 * Lazy list contents. Kind 13: the module categories, one row each (icon and name, the [selected] one marked); a
 * tap hands the category to [onSelect].
 */
@Suppress("UNCHECKED_CAST")
class h0_2(private val kind: Int, private val selected: Any?, private val onSelect: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            else -> (scope as LazyListScope).items(ModuleCategory.entries) { category ->
                ListItem(
                    headlineContent = { Text("${category.icon} ${category.displayName}") },
                    modifier = Modifier.clickable { (onSelect as (Any?) -> Unit).invoke(category) },
                    trailingContent = { if (category == selected) Text("✓") },
                )
            }
        }
    }
}
