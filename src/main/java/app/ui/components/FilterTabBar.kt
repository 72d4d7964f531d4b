package app.ui.components

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.compose3.MultiScreenLambda

/**
 * The home list's category tabs: the first commit's row ([MultiScreenLambda] 0: the 全部 and 未分类 chips, each
 * category's chip, whose tap hands its id to [onSelect] and whose long press opens its menu, then the add button,
 * [onAdd]). The menu's edit hands the category to [onEdit]; its delete puts it in the delete state, handed to
 * [onDelete] here.
 */
@Composable
fun FilterTabBar(
    categories: List<*>, selected: Long?, onSelect: (Any?) -> Unit, onAdd: () -> Unit, onEdit: (Any?) -> Unit, onDelete: (Any?) -> Unit,
) {
    val menuCategory = remember { mutableStateOf<Any?>(null) }
    val deleteCategory = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(deleteCategory.value) { deleteCategory.value?.let { deleteCategory.value = null; onDelete(it) } }
    LazyRow { MultiScreenLambda(categories, selected, onSelect, menuCategory, onEdit, deleteCategory, onAdd, 0).invoke(this) }
}
