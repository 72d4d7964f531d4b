package app.ui.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** Button contents the editors' dialogs share. */
object ActionSingletons {
    /** The label of a dialog's confirm button. */
    @JvmField
    val confirmLabel: @Composable () -> Unit = { Text(Strings.confirm) }
}
