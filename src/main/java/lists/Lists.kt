package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import models.Entry
import modules.EntryAction
import modules.EntryCallback

/** Picker lists, called in restart form (`app.ui5.ActionLambda` kind 1). */
object Lists {
    /**
     * [title] over one row an item, the [selected] one in the primary colour; a tap hands the item to [onSelect], the
     * row's button to [onAction] ([state], [onChange] and [onDismiss] are the caller's and not used here: guess).
     */
    @JvmStatic
    @Composable
    fun ItemList(
        items: List<*>, title: String, selected: Entry, state: d0.i_2, onSelect: EntryCallback, onAction: EntryAction,
        onChange: Function1<*, *>, onDismiss: Function0<*>, composer: Composer?, changed: Int,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(12.dp))
            for (item in items) {
                val label = (item as? Entry)?.title ?: item.toString()
                Row(Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(12.dp)) {
                    Text(label, color = if (item == selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                    TextButton(onClick = { onAction(item) }) { Text(Strings.more) }
                }
            }
        }
    }
}
