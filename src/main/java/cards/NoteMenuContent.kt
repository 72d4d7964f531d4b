package cards

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import data.NoteItem
import pages.NoteAction

/**
 * A note card's menu (kind 5): favourite (or not), edit, delete; each runs its action and closes the menu.
 */
class NoteMenuContent(
    private val onFavorite: NoteAction,
    private val onEdit: NoteAction,
    private val onDelete: NoteAction,
    private val note: NoteItem,
    private val menuState: a1.g1_2,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        DropdownMenuItem(text = { Text(if (note.isFavorite) Strings.unfavorite else Strings.favorite) }, onClick = { menuState.value = false; onFavorite() })
        DropdownMenuItem(text = { Text(Strings.btnEdit) }, onClick = { menuState.value = false; onEdit() })
        DropdownMenuItem(text = { Text(Strings.delete) }, onClick = { menuState.value = false; onDelete() })
    }
}
