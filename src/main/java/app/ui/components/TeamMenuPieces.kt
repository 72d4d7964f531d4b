package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.community2.TeamItem
import com.brimevo.core.i18n.Strings

/**
 * The team dropdown menus' fixed pieces (`app.ui.screen.ExposedMenuContent` kinds 1 and 2): the "none" header row and
 * the icons. Guess: both menus pick a team or none, so they share the labels; only the icons tell them apart.
 */
object MenuLambdas {
    @JvmField val firstMenuHeaderText: (Composer, Int) -> Unit = { _, _ -> Text(Strings.optionNone) }
    @JvmField val firstMenuHeaderIcon: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Close"), contentDescription = null) }
    @JvmField val firstMenuItemIcon: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Group"), contentDescription = null) }
    @JvmField val secondMenuHeaderText: (Composer, Int) -> Unit = { _, _ -> Text(Strings.optionNone) }
    @JvmField val secondMenuHeaderIcon: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Close"), contentDescription = null) }
    @JvmField val secondMenuItemIcon: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Groups"), contentDescription = null) }
}

/** The compiled menus' default-items slot; `ExposedMenuContent` reads it and draws nothing from it. */
object ListDefaults {
    @JvmField val items: List<Any?> = emptyList()
}

/** A team row's label in the dropdown menus ([kind] 0 and 1 are the two menus): the team's name. */
class MenuItemLabel(private val item: TeamItem, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(item.name)
}

/**
 * A team menu's click: the headers (kinds 3 and 4) clear the selection, a row (kinds 0 and 1) selects [item]; either
 * closes the menu ([expanded]).
 */
class TeamMenuAction(
    private val item: TeamItem?,
    private val selected: MutableState<*>,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    constructor(selected: MutableState<*>, expanded: MutableState<*>, kind: Int) : this(null, selected, expanded, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = if (kind == 3 || kind == 4) null else item
        (expanded as MutableState<Any?>).value = false
    }
}
