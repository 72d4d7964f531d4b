package app.ui6

import androidx.compose.material3.SnackbarHostState
import app.ui.compose3.stringNotify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lifetime plans' buy button (`PlanPagesContent`: kind 1 Pro, 2 Ultra): billing sells no lifetime product, so
 * the snackbar sends the user to code redemption (the first commit's message, `stringNotify` 12 and 13).
 */
class ScopeLauncherHolder(private val scope: CoroutineScope, private val snackbarHostState: SnackbarHostState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch(block = stringNotify(snackbarHostState, 11 + kind))
    }
}
