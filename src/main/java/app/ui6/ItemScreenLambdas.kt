package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/**
 * Content slots of the user-script list and its editor dialog, read by ItemPropertyDefs beside
 * ConfigScreenLambdas' script entries and ScriptEditorLambdas' name and run-at labels. Only the
 * entries read (27-29 of the holder) are written.
 */
object ItemScreenLambdas {
    /** The editor dialog's confirm label. */
    @JvmField
    val scriptSaveLabel: @Composable () -> Unit = { Text(Strings.save) }

    /** The editor dialog's dismiss label. */
    @JvmField
    val scriptCancelLabel: @Composable () -> Unit = { Text(Strings.cancel) }

    /** A script row's leading icon. */
    @JvmField
    val scriptItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Code, null) }
}
