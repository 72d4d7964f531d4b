package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** A text field's value change: the typed text goes to [state] (kind 23: the team member field). */
class TextInputSetter(private val state: MutableState<String>, private val kind: Int) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** The label of the report dialog's free-text field. */
internal val reasonFieldLabel: @Composable () -> Unit = { Text(Strings.explanationLabel) }

/** The label of the team member field (the member's user name). */
internal val memberFieldLabel: @Composable () -> Unit = { Text(Strings.authUsernameHint) }
