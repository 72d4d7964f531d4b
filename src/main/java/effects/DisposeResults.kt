package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import nav.BackStackEntryHolder

/** A DisposableEffect's result with nothing to undo (`ComposeCallbackLambda` kind 23: the observer stays with its owner). */
class EmptyDisposeResult(val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}

/**
 * `ComposeCallbackLambda` kind 24's result: when the NavHost's effect leaves, every entry the [state] lists is reported
 * to [holder] as done with its transition.
 */
class StateDisposeResult(val kind: Int, private val state: State<*>, private val holder: BackStackEntryHolder) : DisposableEffectResult {
    override fun dispose() {
        (state.value as? Iterable<*>)?.forEach { holder.onTransitionComplete(it) }
    }
}
