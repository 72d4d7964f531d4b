package app.ui.actions

import androidx.compose.runtime.MutableState
import app.community.ui4.CommunityMenuHandler

/** A menu item's click: closes the community overflow menu ([second], its expanded state) and runs the picked entry. */
@Suppress("UNCHECKED_CAST")
class MenuItemAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    /** The app menu's form (kinds 3-8): close the menu ([state]) and run the item's [action]. */
    constructor(action: () -> Unit, state: MutableState<*>, kind: Int) : this(kind, action, state)

    override fun invoke() {
        (second as MutableState<Boolean>).value = false
        if (kind == 10) (first as CommunityMenuHandler).onMenuItem() else (first as () -> Unit)()
    }
}
