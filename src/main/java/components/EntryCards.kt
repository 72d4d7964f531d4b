package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import community.CommunityEntry
import community.CommunityEntryOptions

/** Cards of the community feed. */
object EntryCards {
    /** One entry: its title, and its text where the options show it; a click opens it. */
    @JvmStatic
    fun entryCard(entry: CommunityEntry, onClick: () -> Unit, options: CommunityEntryOptions, composer: Composer, changed: Int) =
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(entry.title, modifier = Modifier.padding(12.dp), style = MaterialTheme.typography.titleSmall)
            if (options.showContent) Text(entry.content, modifier = Modifier.padding(horizontal = 12.dp))
        }
}
