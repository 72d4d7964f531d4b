package lists

import actions.ListActions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Plain item lists, called in restart form. */
object ListViews {
    /** One row a item, its text; clicking a row hands the item to [actions] while [enabled]. */
    @JvmStatic
    @Composable
    fun ItemList(items: List<*>, enabled: Boolean, actions: ListActions, composer: Composer?, changed: Int) {
        Column(Modifier.fillMaxWidth()) {
            for (item in items) {
                Text(item.toString(), Modifier.fillMaxWidth().clickable(enabled = enabled) { actions.onItemClick(item) }.padding(12.dp))
            }
        }
    }
}
