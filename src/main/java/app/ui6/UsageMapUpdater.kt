package app.ui6

import androidx.compose.runtime.MutableState
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads one list of team [teamId] into [state] (`MultiScreenLambda` 8, the team page's sections): kind 0 its pending
 * join requests, 1 its members, 2 its ranking (the client's merged calls 9, 12, 13). A failed load keeps the list.
 */
class UsageMapUpdater(
    private val client: CloudApiClient,
    private val teamId: Int,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        val call = when (kind) {
            0 -> 9
            1 -> 12
            else -> 13
        }
        val result = client.runInIo(ApiCallLambda(teamId, client, null, call))
        if (result is AuthSuccess) (state as MutableState<Any?>).value = result.value
    }
}
