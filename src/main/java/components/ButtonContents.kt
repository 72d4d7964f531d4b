package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** Shared button labels: the primary (confirm) and secondary (cancel) buttons. */
object ButtonContents {
    val primaryContent: @Composable RowScope.() -> Unit = { Text(Strings.btnConfirm) }
    val secondaryContent: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }
}
