/*
 * Holds reusable Compose button-content lambdas. Each one renders a single localized Strings label
 * as Text inside the button's RowScope, so dialogs can pass it as a content slot.
 */
package app.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

val ENTER_CODE_BUTTON: @Composable RowScope.() -> Unit = {
    Text(Strings.enterActivationCode)
}

val CANCEL_BUTTON: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCancel)
}

val UNDERSTAND_BUTTON: @Composable RowScope.() -> Unit = {
    Text(Strings.iUnderstand)
}

val VIEW_DETAILS_BUTTON: @Composable RowScope.() -> Unit = {
    Text(Strings.viewDetails)
}
