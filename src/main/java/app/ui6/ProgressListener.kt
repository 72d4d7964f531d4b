package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Shows an APK build's progress (0..100) and current step in the given states. */
class ProgressListener(
    private val progress: MutableIntState,
    private val step: MutableState<String?>,
    private val kind: Int
) : (Int, String) -> Unit {
    override fun invoke(percent: Int, message: String) {
        progress.intValue = percent
        step.value = message
    }
}
