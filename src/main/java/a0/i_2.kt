package a0

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * ScreenContentLambda4 kind 10's reason dialog submit (kind 12), launched in the scope: the dialog closes. No file
 * tells where a reason without a reported target goes (`cloud.ReportCall` needs the target's id, which this form does
 * not carry), so nothing is sent; the service, reason, detail, snackbar host and busy state are carried.
 */
@Suppress("UNUSED_PARAMETER")
class i_2(
    private val service: jd.q0_2,
    private val reason: String,
    private val detail: String?,
    private val host: x0.d8_2,
    private val busy: a1.g1_2,
    private val dialog: a1.g1_2,
    completion: Continuation<*>?,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    /** Run as a launched block (scope, continuation); nothing suspends. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (dialog as MutableState<Any?>).value = false
        return Unit
    }
}
