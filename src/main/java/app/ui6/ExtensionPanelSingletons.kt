package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** Button labels of the extension panel's dialogs. */
object ExtensionPanelSingletons {
    /** The user-script dialog's confirm button. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text(Strings.install) }
}

/** Button labels of the extension screen. */
object ExtensionScreenLambdas {
    /** The Chrome-extension dialog's install button (`ExtensionListContent`, a compiled-form button). */
    val buttonContent: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.install) }
}
