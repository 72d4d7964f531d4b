package app.ui6

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Row
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType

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
