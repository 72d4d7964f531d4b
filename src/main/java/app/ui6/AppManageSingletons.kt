package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community.ui.DefaultIcons
import com.brimevo.core.i18n.Strings

/** Surface contents of the app-management slots (`AppManageScreens`), one shared lambda each. */
object AppManageSingletons {
    /** The team section's badge beside its title: the section is optional. */
    @JvmField
    val teamBadgeContent: @Composable () -> Unit = {
        Text(Strings.optionalLabel, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
    }

    /** The no-apps state's icon, centred in its 56 dp surface. */
    @JvmField
    val emptyAppsIconContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(DefaultIcons.getAppIcon(), null, Modifier.size(28.dp))
        }
    }

    /** Slot 13's surface: a divider. */
    @JvmField
    val dividerContent: @Composable () -> Unit = { HorizontalDivider() }

    /** The other slots' surface: empty space. */
    @JvmField
    val defaultSpacerContent: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }
}
