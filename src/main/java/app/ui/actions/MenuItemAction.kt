package app.ui.actions

import androidx.compose.runtime.MutableState
import app.community.ui4.CommunityMenuHandler

/** A menu item's click: kind 10 closes the community overflow menu ([second], its expanded state) and runs the picked entry. */
@Suppress("UNCHECKED_CAST")
class MenuItemAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        (second as MutableState<Boolean>).value = false
        (first as CommunityMenuHandler).onMenuItem()
    }
}
