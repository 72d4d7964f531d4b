/*
 * Handles a submit for a text field held in inputState. Mode 1 passes the current text to onSubmit
 * as is, even when blank. Mode 0 and every other mode skip blank text and clear the field after
 * the hand-off.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SubmitAction(
    val mode: Int,
    val inputState: MutableState<String>,
    val onSubmit: (String) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val state = inputState
                if (!state.value.isBlank()) {
                    onSubmit.invoke(state.value)
                    // The reset runs after onSubmit, so the callback still receives the full text.
                    state.value = ""
                }
            }

            1 -> onSubmit.invoke(inputState.value)
            else -> {
                val state = inputState
                if (!state.value.isBlank()) {
                    onSubmit.invoke(state.value)
                    state.value = ""
                }
            }
        }
    }
}
