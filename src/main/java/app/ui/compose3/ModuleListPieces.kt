package app.ui.compose3

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brimevo.core.extension.ModuleCategory

/** An entry of a chip list (`ModuleListContent` kind 0): chosen by its [name]. */
interface SelectableItem {
    val name: String
}

/** A chip showing [name], on while [selected]. */
@Composable
fun OptionChip(name: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(name) })
}

/** A category row's slots (`ModuleListContent`'s category list): kind 4 its name, 5 its description, 6 its icon. */
class ModuleSurface(private val category: ModuleCategory, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(
            when (kind) {
                4 -> category.displayName
                5 -> category.description
                else -> category.icon
            }
        )
    }
}
