package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Row
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp

/**
 * The app card's overflow menu: one entry per action the card passes. Each entry closes the menu
 * (visibleState false) and then runs its action.
 */
class AppCardMenuContent(
    val app: WebApp,
    val onEdit: () -> Unit,
    val onRefresh: () -> Unit,
    val onOpen: () -> Unit,
    val onShare: () -> Unit,
    val onSettings: () -> Any?,
    val onDelete: () -> Unit,
    val onCopy: () -> Unit,
    val onClose: () -> Unit,
    val visibleState: MutableState<Boolean>,
) : (ColumnScope) -> Unit {
    override fun invoke(scope: ColumnScope) {
        item(Strings.editApp, onEdit)
        item(Strings.refresh, onRefresh)
        item(Strings.run, onOpen)
        item(Strings.communityShare, onShare)
        item(Strings.settings) { onSettings() }
        item(Strings.delete, onDelete)
        item(Strings.copy, onCopy)
        item(Strings.close, onClose)
    }

    private fun item(label: String, action: () -> Unit) {
        DropdownMenuItem(text = { Text(label) }, onClick = { visibleState.value = false; action() })
    }
}

/** The app card's icons. */
object AppCardIcons {
    /** The overflow menu button's icon. */
    @JvmField val menuButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = Strings.more) }
}

/** The app's type badge on its card. */
@Composable
internal fun AppTypeInfo(appType: AppType) = showAppTypeInfo(appType, currentComposer as a1.n_2, 0)

/** A feature badge on the app card: its icon and label. */
@Composable
internal fun IconLabel(icon: ImageVector, label: String) {
    Row {
        Icon(icon, contentDescription = null)
        Text(label)
    }
}
