package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon of a `key = value` row's action button (KeyValueLambda kind 1): it opens the row's entry. */
object EntryRowIcons {
    @JvmField
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = null) }
}
