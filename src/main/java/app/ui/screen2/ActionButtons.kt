/*
 * Renders the label content for a fixed set of button kinds, chosen by an integer mode. The shared
 * instances in the companion object are invoked inside a row, so any icon, spacer and text are
 * laid out side by side.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LibraryBooks
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import actionicons.getPlayArrowIcon

class ActionButtons(private val mode: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Modes 0 and 2 show text only, and mode 1 shows an icon, an 8 dp gap and text. Every
        // other value, including 3, uses the preview layout with an 18 dp icon and a 4 dp gap.
        when (mode) {
            0 -> Text(Strings.btnRestore, style = MaterialTheme.typography.labelMedium)
            1 -> {
                Icon(Icons.Outlined.LibraryBooks, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(Strings.selectFromTemplate)
            }
            2 -> Text(Strings.btnCancel)
            else -> {
                Icon(getPlayArrowIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(4.dp))
                Text(Strings.cdPreview)
            }
        }
    }

    /**
     * The shared instances hold modes 0 to 3 and keep no state beyond the mode.
     */
    companion object {
        val RESTORE_BUTTON = ActionButtons(0)
        val SELECT_BUTTON = ActionButtons(1)
        val CANCEL_BUTTON = ActionButtons(2)
        val PREVIEW_BUTTON = ActionButtons(3)
    }
}
