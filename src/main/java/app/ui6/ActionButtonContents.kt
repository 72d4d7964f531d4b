package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The apply, save and reset button labels and the close icon of ApplicationScope variants 6 to 9. */
object ActionButtonContents {
    val applyLabel: @Composable RowScope.() -> Unit = { Text(Strings.btnApply) }
    val saveLabel: @Composable RowScope.() -> Unit = { Text(Strings.btnSave) }
    val resetLabel: @Composable RowScope.() -> Unit = { Text(Strings.btnReset) }
    /** The store module panel's share-code import button (ModuleContentLambda variant 4). */
    val buttonLabel: @Composable RowScope.() -> Unit = { Text(Strings.importShareCode) }
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = Strings.close) }
}
