package app.ui6

import androidx.compose.runtime.MutableLongState

/** State setters of the loading coroutines (ClearCacheEffect resets the shown cache size through it). */
object LoadingHelper {
    fun updateLongState(state: MutableLongState, value: Long) {
        state.longValue = value
    }
}
