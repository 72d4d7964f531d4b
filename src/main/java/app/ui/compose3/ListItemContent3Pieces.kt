package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ModulePermission
import com.brimevo.data.model.BgmTag
import model.Persona
import model.PersonaSelection

/** A music tag chip's label (`ListItemContent3` kind 0): the tag's name. */
class BgmTagLabel(private val tag: BgmTag, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(tag.name)
}

/** Holder of the module pick lists' pieces; [items] is the holder itself (read only to load it). */
object ModuleLists {
    val items: ModuleLists get() = this
}

/** The picked chips' leading icon (category and test page chips): the check icon the category chips show. */
object ChipIcons {
    val categoryColor get() = components.CategoryComposableSingletons.selectedIcon
    val selectedColor get() = components.CategoryComposableSingletons.selectedIcon
}

/** The image thumbnail's remove button content: the media tile's remove icon. */
object ThumbnailIcons {
    val removeIcon get() = community.MediaComposables.removeButtonIcon
}

/**
 * Toggles an entry of a multi-select list: [kind] 6 a permission in the selected set, 7 a persona (as its
 * [PersonaSelection]) in the selected list; [isSelected] says whether it is in now.
 */
class ToggleAction(private val isSelected: Boolean, private val item: Any, private val selected: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> selected.value = if (isSelected) (selected.value as Set<*>) - item else (selected.value as Set<*>) + item
            else -> {
                val persona = item as Persona
                val list = selected.value as List<*>
                selected.value = if (isSelected) list.filterNot { (it as PersonaSelection).id == persona.id } else list + PersonaSelection(persona.id)
            }
        }
    }
}

/** A permission card's content (`ListItemContent3` kind 9): its icon name, name, description and a check box. */
class PermissionCardContent(
    private val iconName: String,
    private val permission: ModulePermission,
    private val isSelected: Boolean,
    private val selected: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row {
            Text(iconName)
            Column {
                Text(permission.displayName)
                Text(permission.description)
            }
            Checkbox(checked = isSelected, onCheckedChange = null)
        }
    }
}
