package tasks

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings

/**
 * Suspend task, chosen by [kind], that shows a short message in the snackbar of [snackbarHostState]:
 * kind 10 copied, 12 saved, 13 deleted, any other (18) failed.
 */
class StateTask(
    private val snackbarHostState: SnackbarHostState,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val message = when (kind) {
            10 -> Strings.copied
            12 -> Strings.saveSuccess
            13 -> Strings.deleted
            else -> Strings.failed
        }
        snackbarHostState.showSnackbar(message)
    }
}
