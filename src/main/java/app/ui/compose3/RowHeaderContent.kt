package app.ui.compose3

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import app.ui6.RowSelectionHandler
import com.brimevo.core.i18n.Strings

/** The category list's two fixed rows (`MultiScreenLambda` 0): kind 0 all apps (id null), kind 1 the uncategorized ones (-1). */
class RowHeaderContent(
    private val selectedId: Long?,
    private val onSelect: RowSelectionHandler,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val id = if (kind == 0) null else -1L
        FilterChip(selected = selectedId == id, onClick = { onSelect(id) },
            label = { Text(if (kind == 0) Strings.allCategories else Strings.uncategorized) })
    }
}
