package app.ui6

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** A dialog's dismiss button; [kind] 6 is `ScaffoldContentLambda`'s dialog: cancel closes it ([showDialog] false). */
class DialogButtonLambda(private val showDialog: MutableState<Boolean>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { showDialog.value = false }) { Text(Strings.cancel) }
    }
}

/** The title and text of `ScaffoldContentLambda`'s confirmation dialog (guess: a plain "confirm" title and no more). */
object DialogTexts {
    @JvmField
    val title: @Composable () -> Unit = { Text(Strings.confirm) }

    @JvmField
    val text: (@Composable () -> Unit)? = null
}
