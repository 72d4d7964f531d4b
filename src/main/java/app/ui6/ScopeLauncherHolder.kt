package app.ui6

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lifetime plans' buy button (`PlanPagesContent`: kind 1 Pro, 2 Ultra): billing sells no lifetime product, so
 * it says so in the snackbar.
 */
class ScopeLauncherHolder(private val scope: CoroutineScope, private val snackbarHostState: SnackbarHostState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { snackbarHostState.showSnackbar(Strings.planLifetimeUnavailable) }
    }
}
