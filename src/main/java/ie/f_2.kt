package ie

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory

/**
 * A category's menu (ListItemContent kind 0, kind 2 here): edit hands the category to [onEdit], delete puts it in
 * [deleteState] (the confirmation's category); either closes the menu. Guess: the two entries the labels name.
 */
class f_2(
    private val onEdit: Function1<Any?, Any?>,
    private val category: AppCategory,
    private val menuState: MutableState<*>,
    private val deleteState: MutableState<*>,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        DropdownMenuItem(text = { Text(Strings.editCategory) }, onClick = {
            (menuState as MutableState<Any?>).value = null
            onEdit(category)
        })
        DropdownMenuItem(text = { Text(Strings.deleteCategory) }, onClick = {
            (menuState as MutableState<Any?>).value = null
            (deleteState as MutableState<Any?>).value = category
        })
    }
}
