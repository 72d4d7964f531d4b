package app.ui.actions

import androidx.compose.runtime.DisposableEffectResult

/**
 * The disposal a DisposableEffect body returns when it holds nothing to release (its callers pass
 * only their kind number: `HtmlFileFilter` kind 3, `ActionDispatcher` tag 1).
 */
class DisposeHandle(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
