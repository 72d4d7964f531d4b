package app.community2

import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.ui6.AppListState

/**
 * A signed-in cloud call picked by [kind], run by [CloudApiClient.runInIo]. Kind 6 (the only one a
 * caller builds, `app.ui6.loadCheckpoint`): the account's notifications with their unread count,
 * as one [ResultPayload]. Guess: what the kind stands for is told only by the class name.
 */
class NotificationHandler(
    private val client: CloudApiClient,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) {
    fun execute(@Suppress("UNUSED_PARAMETER") token: String): AuthResult<Any> = when (kind) {
        6 -> AuthSuccess(ResultPayload(AppListState(client.fetchNotificationsBody(), client.fetchUnreadCountBody())))
        else -> AuthError("Unknown request $kind")
    }
}

/** What a [NotificationHandler] call answers. */
class ResultPayload(val value: AppListState?)
