package actions

import app.ui6.SwitchJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.OnRevealFinished

/** Kind 5: once the reveal has its capture, the mode switch ([SwitchJob]) is launched in [scope]. */
class ScopedAction(
    private val scope: CoroutineScope,
    private val dark: Boolean,
    private val settings: OnRevealFinished?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { SwitchJob(dark, settings, null, 1)(this) }
    }
}
