package ie

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.compose3.CategoryLabelContent
import com.brimevo.data.model.AppCategory

/**
 * A category's menu (ListItemContent kind 0, kind 2 here): edit hands the category to the edit callback, delete puts it
 * in the delete state (the confirmation's category); either closes the menu. Their labels and icons are the first
 * commit's ([CategoryLabelContent] 5-8).
 * Kind 28 (ScreenContentLambda4 kind 24, the top bar's actions; scope, snackbar host, view model, panel state): one
 * icon button that opens or closes the panel (guess).
 */
class f_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 28) {
            val panelState = fourth as MutableState<Any?>
            IconButton(onClick = { panelState.value = !(panelState.value as Boolean) }) { Icon(ImageVector("Menu"), null) }
            return
        }
        val onEdit = first as Function1<Any?, Any?>
        val category = second as AppCategory
        val menuState = third as MutableState<*>
        val deleteState = fourth as MutableState<*>
        DropdownMenuItem(text = { CategoryLabelContent.editCategory(currentComposer, 0) }, leadingIcon = { CategoryLabelContent.expandIcon(currentComposer, 0) }, onClick = {
            (menuState as MutableState<Any?>).value = null
            onEdit(category)
        })
        DropdownMenuItem(text = { CategoryLabelContent.deleteCategory(currentComposer, 0) }, leadingIcon = { CategoryLabelContent.categoryIcon(currentComposer, 0) }, onClick = {
            (menuState as MutableState<Any?>).value = null
            (deleteState as MutableState<Any?>).value = category
        })
    }
}
