package entrylist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import entries.Entry

/** The gallery's entry rows. */
object EntryListItems {
    /** One entry: its title (a tap selects it) and its delete, share, copy and more actions, each handed the entry. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EntryItem(
        entry: Entry, onSelect: () -> Unit, onDelete: (Entry) -> Unit, onShare: (Entry) -> Unit, onCopy: (Entry) -> Unit,
        onMore: (Entry) -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        Row(modifier ?: Modifier) {
            Text(entry.title, Modifier.clickable(onClick = onSelect))
            TextButton(onClick = { onShare(entry) }) { Text(Strings.communityShare) }
            TextButton(onClick = { onCopy(entry) }) { Text(Strings.copy) }
            TextButton(onClick = { onMore(entry) }) { Text(Strings.more) }
            TextButton(onClick = { onDelete(entry) }) { Text(Strings.delete) }
        }
    }
}
