package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Build progress into the screen's states: the percent and the step's message. */
class ProgressListener(
    private val progress: MutableIntState,
    private val message: MutableState<String?>,
    private val variant: Int
) : (Int, String) -> Unit {
    override fun invoke(percent: Int, text: String) {
        progress.intValue = percent
        message.value = text
    }
}
