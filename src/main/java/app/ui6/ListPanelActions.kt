package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** A top bar button of the list panel (`TopBarContent3` kind 0, kinds 16-19): turns its flag on (guess: opens what it stands for). */
class StateSetter(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}

/** A tap on a list panel entry (`TopBarContent3`, kind 7): the entry becomes the selected one and leaves the list. */
class SelectionUpdater(private val selected: MutableState<*>, private val list: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (selected as MutableState<Any?>).value = item
        (list as MutableState<Any?>).value = (list.value as List<*>) - item
    }
}

/** The four icons of the list panel's top bar (`TopBarContent3` kind 0; which icon a guess). */
object TopBarIcons {
    private fun icon(vector: androidx.compose.ui.graphics.vector.ImageVector) =
        i1.c_2({ _: Composer, _: Int -> Icon(vector, contentDescription = null) }, false, 0)

    @JvmField val firstIcon = icon(Icons.Filled.Menu)
    @JvmField val secondIcon = icon(Icons.Filled.Add)
    @JvmField val thirdIcon = icon(Icons.Filled.Delete)
    @JvmField val fourthIcon = icon(Icons.Filled.MoreVert)
}
