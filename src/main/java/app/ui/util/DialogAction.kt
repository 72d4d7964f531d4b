package app.ui.util

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** A dialog field's value change: the typed text goes to [state] (kind 10: the report's free-text field). */
class DialogAction(private val state: MutableState<String>, private val kind: Int) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
