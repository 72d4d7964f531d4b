package auth

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import activation.ActivationCode
import app.ui.compose3.BgmListAction
import com.brimevo.core.i18n.Strings

/** The activation code dialog's pieces (ComposeLambda2 kind 9 restarts the code row). */
object AuthDialog {
    /** One activation code in the list: the code and a delete button running [onDelete] (its list removal). */
    @Suppress("UNUSED_PARAMETER")
    fun AuthDialogContent(code: ActivationCode, onDelete: BgmListAction, composer: Composer, changed: Int) = Row {
        Text(code.code)
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
    }
}
