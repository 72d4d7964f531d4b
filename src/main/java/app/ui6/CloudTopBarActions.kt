package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The cloud screen's top bar action icon. */
object CloudTopBarActions {
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, Strings.refresh) }
}
