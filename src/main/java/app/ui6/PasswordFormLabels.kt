package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

// The fixed slot contents of the password forms (`PasswordFormContent`: the keystore password, the password change and
// the account deletion), one holder a name its sections read.

/** The dismiss button's label (section 0). */
object TextButtonLabels {
    @JvmField val label = i1.c_2({ Text(Strings.cancel) }, false, 0)
}

/** The keystore password field's label and the dialog's dismiss button (sections 2 and 3). */
object ExportDefaults {
    @JvmField val passwordLabel = i1.c_2({ Text(Strings.keystorePassword) }, false, 0)

    @JvmField val buttonContent = i1.c_2({ Text(Strings.cancel) }, false, 0)
}

/** The confirm button's label (section 4). */
object DialogActionLabels {
    @JvmField val actionContent = i1.c_2({ Text(Strings.confirm) }, false, 0)
}

/** Whether a password field shows its text: the visibility toggle's Boolean state. */
object PasswordVisibility {
    @JvmStatic
    fun isShown(state: MutableState<*>): Boolean = state.value as Boolean
}

/** The password change's and the account deletion's field labels and the deletion's warning card (sections 5 and up). */
object PasswordFieldLabels {
    @JvmField val oldPasswordLabel = i1.c_2({ Text(Strings.passwordCurrent) }, false, 0)

    @JvmField val newPasswordLabel = i1.c_2({ Text(Strings.passwordNew) }, false, 0)

    @JvmField val newPasswordSupportingText = i1.c_2({ Text(Strings.passwordNewHint) }, false, 0)

    @JvmField val confirmPasswordLabel = i1.c_2({ Text(Strings.passwordConfirmNew) }, false, 0)

    @JvmField val deleteWarningContent = i1.c_2({ _: Any?, _: Any?, _: Any? -> Text(Strings.passwordDeleteWarning, Modifier.padding(12.dp)) }, false, 0)

    @JvmField val deletePasswordLabel = i1.c_2({ Text(Strings.passwordLabel) }, false, 0)

    @JvmField val deleteDetailsLabel = i1.c_2({ Text(Strings.passwordDeleteReason) }, false, 0)

    @JvmField val deleteConfirmLabel = i1.c_2({ Text(Strings.passwordDeleteConfirm) }, false, 0)
}
