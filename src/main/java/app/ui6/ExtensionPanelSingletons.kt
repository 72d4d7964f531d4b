package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Button labels of the extension panel's dialogs. */
object ExtensionPanelSingletons {
    /** The user-script dialog's confirm button: the first commit's label ([ButtonLambdaSlot] 22). */
    val buttonContent: @Composable RowScope.() -> Unit = { ButtonLambdaSlot.installConfirmButtonContent(this, androidx.compose.runtime.currentComposer, 0) }
}

/** Button labels of the extension screen. */
object ExtensionScreenLambdas {
    /** The Chrome-extension dialog's install button (`ExtensionListContent`, a compiled-form button): [ButtonLambdaSlot] 20. */
    val buttonContent: (Any?, Composer, Int) -> Unit = { scope, composer, changed -> ButtonLambdaSlot.installButtonContent(scope, composer, changed) }
}
