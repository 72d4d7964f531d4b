package app.ui6

import androidx.compose.runtime.MutableState

/** The build's progress callback: percent into the int state, step text into the message state. */
class ProgressUpdater(
    private val progressState: a1.d1_2,
    private val messageState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : (Int, String) -> Unit {
    override fun invoke(percent: Int, message: String) {
        progressState.intValue = percent
        messageState.value = message
    }
}
