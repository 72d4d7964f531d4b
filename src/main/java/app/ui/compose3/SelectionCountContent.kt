/*
 * Shows the picked-item set in one of two ways, depending on v: as a text holding its size, or as
 * a list item whose supporting line summarises the set.
 */
package app.ui.compose3

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings
import app.ui6.SelectedItemsCardSlots
import app.ui6.SelectedItemsSummary

@Composable
internal fun SelectionCountContent(v: Int, pickedItems: Set<*>) {
    when (v) {
        0 -> {
            Text(String.format(Strings.doneWithCount, pickedItems.size))
        }
        else -> {
            // Only the supporting slot reads pickedItems; the headline, leading and trailing slots
            // come from fixed slot objects.
            ListItem(
                headlineContent = SelectedItemsCardSlots.headline,
                supportingContent = { SelectedItemsSummary(12, pickedItems) },
                leadingContent = SelectedItemsCardSlots.leading,
                trailingContent = SelectedItemsCardSlots.trailing,
            )
        }
    }
}
