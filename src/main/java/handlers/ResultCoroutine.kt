package handlers

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import results.OperationResult

/** Suspend block, chosen by [kind]; kind 10 shows an operation's result message in the snackbar. */
class ResultCoroutine(
    private val result: OperationResult,
    private val snackbarHostState: SnackbarHostState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(result.message)
    }
}
