// Stand-in for Jetpack Compose material3 snackbars (androidx.compose.material3.SnackbarHostState = minified x0.d8_2):
// showSnackbar shows the message (a state, so the screen recomposes) until its duration passes or it is dismissed;
// SnackbarHost shows the current one as a "Snackbar" node.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

class SnackbarData internal constructor(
    val message: String,
    val actionLabel: String?,
    private val continuation: CancellableContinuation<SnackbarResult>,
    val duration: SnackbarDuration = SnackbarDuration.Short
) {
    /** minified getVisuals */
    val a: SnackbarVisuals get() = SnackbarVisuals(message, actionLabel, duration)

    /**
     * The waiting caller (minified b): w() or isActive = still waiting, resumeWith or resume = resume it with a result.
     */
    val b: Waiter get() = Waiter(continuation)

    class Waiter(private val continuation: CancellableContinuation<SnackbarResult>) {
        fun w(): Boolean = continuation.isActive
        val isActive: Boolean get() = continuation.isActive
        fun resume(result: SnackbarResult) = continuation.resumeWith(Result.success(result))
        fun resumeWith(result: Result<SnackbarResult>) = continuation.resumeWith(result)
    }

    fun dismiss() {
        if (continuation.isActive) continuation.resumeWith(Result.success(SnackbarResult.Dismissed))
    }
    fun performAction() {
        if (continuation.isActive) continuation.resumeWith(Result.success(SnackbarResult.ActionPerformed))
    }
}

/** What a snackbar shows (minified: a = message, b = duration). */
class SnackbarVisuals(val message: String, val actionLabel: String?, val duration: SnackbarDuration = SnackbarDuration.Short) {
    val a: String get() = message
    val b: SnackbarDuration get() = duration
}

class SnackbarHostState {
    private val current = mutableStateOf<SnackbarData?>(null)

    val currentSnackbarData: SnackbarData? get() = current.value

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    ): SnackbarResult {
        val millis = when (duration) {
            SnackbarDuration.Short -> 4000L
            SnackbarDuration.Long -> 10000L
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
        }
        var shown: SnackbarData? = null
        try {
            return withTimeoutOrNull(millis) {
                suspendCancellableCoroutine { cont -> shown = SnackbarData(message, actionLabel, cont, duration); current.value = shown }
            } ?: SnackbarResult.Dismissed
        } finally {
            // A later message may have taken its place: only this one's own end clears it.
            if (current.value === shown) current.value = null
        }
    }

    companion object {
        /**
         * The compiled form's showSnackbar$default(host, message, duration ordinal, continuation, defaults): no action
         * label; the duration is Short unless given (defaults without bit 8).
         */
        @JvmStatic
        fun b(host: SnackbarHostState, message: String, duration: Int, continuation: Continuation<Any?>, defaults: Int): Any? {
            val d = if (defaults and 8 != 0) SnackbarDuration.Short else SnackbarDuration.values()[duration]
            val call: suspend () -> Any? = { host.showSnackbar(message, null, false, d) }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: (@Composable (SnackbarData) -> Unit)? = null) {
    val data = hostState.currentSnackbarData ?: return
    if (snackbar != null) snackbar(data)
    else emitNode("Snackbar", modifier, { text = data.message; onDismiss = { data.dismiss() } })
}
