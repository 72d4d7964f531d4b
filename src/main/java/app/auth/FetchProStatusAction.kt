package app.auth

import app.task.MultiStateCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The profile fetch retried after a session refresh: runs the fetch again (MultiStateCoroutine case 6, the
 * user/profile request) on [repository].
 */
class FetchProStatusAction(
    private val repository: UserRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> AuthResult<UserProfile> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): AuthResult<UserProfile> =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            MultiStateCoroutine(repository, null, 6).invoke(Unit, cont)
        } as AuthResult<UserProfile>
}
