package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** A text slot over one state (a dialog's text, `CloudPanelContent` 0's button label): the state's value as text. */
class DialogTextLambda(private val state: MutableState<*>, private val kind: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        Text(state.value?.toString() ?: "")
    }
}
