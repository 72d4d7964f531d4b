package od

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A screen's content, loaded by [load]; [state] holds [LoadingState], the loaded content, or the failure. */
class ScreenModel(val load: suspend () -> Any?) {
    val state: MutableState<Any?> = mutableStateOf(null)
}
