package app.ui.compose3

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import kotlin.jvm.internal.Lambda

/** Snackbar hosts of screens; kind 18 shows [hostState]'s current snackbar. */
class ve_2(private val hostState: SnackbarHostState, private val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            else -> SnackbarHost(hostState)
        }
        return af.q_2.a
    }
}
