package app.ui.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.state.CategoryMenuState
import app.ui.summary.SummaryItem
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory

/** Cards of the category and summary lists. */
object CardViews {
    /** A category's icon and name; clicking it calls [onClick], its menu button opens [menuState]. */
    @JvmStatic
    @Composable
    fun CategoryCard(category: AppCategory, onClick: () -> Unit, menuState: CategoryMenuState, composer: Composer?, changed: Int) {
        Card(onClick, Modifier.fillMaxWidth()) {
            Row(Modifier.padding(12.dp)) {
                Text(category.icon)
                Text(category.name, Modifier.weight(1f).padding(start = 12.dp))
                IconButton(onClick = { menuState.value = true }) { Icon(Icons.Filled.MoreVert, Strings.more) }
            }
        }
    }

    /** A summary's value under its title; clicking it calls [onClick]. */
    @JvmStatic
    @Composable
    fun SummaryCard(item: SummaryItem, onClick: () -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) {
        Card(onClick, modifier ?: Modifier) {
            Column(Modifier.padding(12.dp)) {
                Text(item.value, style = MaterialTheme.typography.titleLarge)
                Text(item.title, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
