package app.label

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * A submit button's label (`ScriptEditorContent` kinds 2 and 4): a spinner while [busyState] holds true, else the
 * action's name: kind 18 adds the typed lines, kind 22 reloads the list (guesses from the actions they label).
 */
class ButtonLabel(private val busyState: MutableState<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (busyState.value as Boolean) CircularProgressIndicator() else Text(if (kind == 18) Strings.add else Strings.refresh)
    }
}
