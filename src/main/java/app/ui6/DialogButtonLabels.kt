package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The labels of the dialog text buttons of ApplicationScope variants 0 to 3. */
object DialogButtonLabels {
    val closeLabel: @Composable RowScope.() -> Unit = { Text(Strings.close) }
    val cancelLabel: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }
    val confirmLabel: @Composable RowScope.() -> Unit = { Text(Strings.btnConfirm) }
    val okLabel: @Composable RowScope.() -> Unit = { Text(Strings.btnOk) }
}
