package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import screens.ScreenEntry
import screens.ScreenEntryActions

/** Section list rows, called in restart form. */
object SectionViews {
    /** The entry's title, checked when [selected]; clicking it opens the entry through [actions]. */
    @JvmStatic
    @Composable
    fun SectionItem(entry: ScreenEntry, selected: Boolean, actions: ScreenEntryActions, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { actions.open(entry) }.padding(16.dp)) {
            Text(entry.title, Modifier.weight(1f))
            if (selected) Icon(Icons.Filled.Check, null)
        }
    }
}
