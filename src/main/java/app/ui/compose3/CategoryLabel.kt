package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.extension.ModuleCategory

/** A category chip's label: the category's icon and name. */
class CategoryLabel(val category: ModuleCategory, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(category.icon + " " + category.displayName)
}
