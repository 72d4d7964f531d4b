package app.ui.entries

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** An entry of a list (`app.ui.compose3.ScreenContentLambda2` mode 4); no file reads a field, so its title alone. */
class EntryItem(@JvmField val title: String)

/** The entry's row: its title (through `play_billing.a0_2.w`). */
@Composable
fun EntryRow(entry: EntryItem, index: Int) {
    Text(entry.title)
}
