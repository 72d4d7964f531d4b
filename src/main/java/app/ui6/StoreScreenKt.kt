package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/**
 * The app-list screen's slot bodies the TypographyTokens table wraps: the search field's placeholder and icons, the
 * clear button and the user / system / all filter chips' labels and selected mark.
 */
object StoreScreenKt {
    @JvmField val ShortcutIconLambda: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
    @JvmField val ClearButtonLambda: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = Strings.clearSearch) }
    @JvmField val UserAppsLabelLambda: @Composable () -> Unit = { Text(text = Strings.userApps) }
    @JvmField val StoreIconRowLambda: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
    @JvmField val SystemAppsLabelLambda: @Composable () -> Unit = { Text(text = Strings.systemApps) }
    @JvmField val SpacedIconRowLambda: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
    @JvmField val SearchPlaceholderLambda: @Composable () -> Unit = { Text(text = Strings.search) }
    @JvmField val AllAppsLabelLambda: @Composable () -> Unit = { Text(text = Strings.allCategories) }
}
