package app.ui6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Shows an import's progress (0-100) in the screen's states, on the main thread. */
class ImportProgressHandler(
    val scope: CoroutineScope,
    val progressState: a1.d1_2,
    val progressTextState: a1.g1_2,
    val id: Int
) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        scope.launch(Dispatchers.Main) {
            progressState.intValue = percent
            progressTextState.value = "$percent%"
        }
    }
}
