package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose3.ListItemLambda
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory

/**
 * The home list's category tabs: the first commit's 全部 and 未分类 chips ([ListItemLambda] 0 and 1: null and -1 to
 * [onSelect]) and each category (a tap hands its id to [onSelect]), each category's edit and delete ([onEdit],
 * [onDelete] get the category), and an add button ([onAdd]). The roles are a guess from the callbacks' order and kinds.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun FilterTabBar(
    categories: List<*>, selected: Long?, onSelect: (Any?) -> Unit, onAdd: () -> Unit, onEdit: (Any?) -> Unit, onDelete: (Any?) -> Unit,
) {
    LazyRow {
        item { ListItemLambda(selected, onSelect, 0).invoke(this, currentComposer, 0) }
        item { ListItemLambda(selected, onSelect, 1).invoke(this, currentComposer, 0) }
        for (category in categories as List<AppCategory>) {
            item(key = category.id) {
                Row {
                    FilterChip(selected = selected == category.id, onClick = { onSelect(category.id) }, label = { Text(category.name) })
                    Text(Strings.editCategory, modifier = Modifier.clickable { onEdit(category) })
                    Text(Strings.delete, modifier = Modifier.clickable { onDelete(category) })
                }
            }
        }
        item { IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, contentDescription = Strings.addCategory) } }
    }
}
