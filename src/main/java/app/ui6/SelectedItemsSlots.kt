package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The selected-items card's slots (SelectionCountContent's list item): its title, a check icon and its count. */
object SelectedItemsCardSlots {
    val headline: @Composable () -> Unit = { Text(Strings.selected) }
    val leading: @Composable () -> Unit = { Icon(Icons.Filled.CheckCircle, null) }
    val trailing: @Composable () -> Unit = {}
}

/** The picked items as one line, at most [limit] of them named, then the count of the rest. */
@Composable
fun SelectedItemsSummary(limit: Int, items: Set<*>) {
    val shown = items.take(limit).joinToString(", ")
    Text(if (items.size > limit) "$shown … +${items.size - limit}" else shown)
}
