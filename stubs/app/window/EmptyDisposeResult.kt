// Stand-in for Jetpack Compose ui window internals (the disposal a popup's position effect returns: nothing to release).
package app.window

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposeResult : DisposableEffectResult {
    override fun dispose() {}
}
