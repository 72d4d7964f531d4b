package screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The disposal `app.community.ui4.StateSetLambda` kinds 4 and 6+ return from their DisposableEffect: when the effect
 * leaves, the flag it guards is cleared (guess: false, as the lambda's other kinds set it; kind 6 or 7 alike).
 */
class DisposeEffectResult(private val state: MutableState<Any?>, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        state.value = false
    }
}
