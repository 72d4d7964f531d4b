package app.ui.compose3

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.UpdateConfigJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The confirm buttons of the store's update dialogs (`ApiKeyUpdateContent` variants 1 and 3).
 *
 * Variant 1 pushes an update notice for [target] through [client] ([UpdateConfigJob]): the version name from the first
 * text and the title from the name (the two the button requires), the content from the description, the version code
 * from the left field (1 when not a number), the picked template's id from the right one, forced or not as the
 * [expanded] switch (`CloudPanelContent` 15) says, and the linked app (if one is picked) as its source. While it runs
 * [busy] is true; success sets [done] to true, a failure puts its message in [error] (the roles of the console's states
 * as its update push hands them over).
 *
 * Variant 3 (its button is never enabled) shows the first text in [snackbar].
 */
class ConfirmAction private constructor(
    private val variant: Int,
    private val scope: CoroutineScope,
    private val busy: MutableState<*>,
    private val target: AppStoreItem?,
    private val client: CloudApiClient?,
    private val snackbar: SnackbarHostState?,
    private val text: MutableState<*>,
    private val name: MutableState<*>,
    private val description: MutableState<*>,
    private val left: MutableState<*>,
    private val right: MutableState<*>,
    private val expanded: MutableState<*>?,
    private val linkedApp: MutableState<*>?,
    private val error: MutableState<*>?,
    private val done: MutableState<*>?,
) : () -> Unit {
    constructor(
        scope: CoroutineScope, busy: MutableState<*>, target: AppStoreItem, client: CloudApiClient,
        text: MutableState<*>, name: MutableState<*>, description: MutableState<*>, left: MutableState<*>,
        right: MutableState<*>, expanded: MutableState<*>, linkedApp: MutableState<*>, error: MutableState<*>,
        done: MutableState<*>,
    ) : this(1, scope, busy, target, client, null, text, name, description, left, right, expanded, linkedApp, error, done)

    constructor(
        scope: CoroutineScope, busy: MutableState<*>, snackbar: SnackbarHostState, context: Context,
        first: MutableLongState, second: MutableLongState, third: MutableLongState, fourth: MutableLongState,
        text: MutableState<*>, name: MutableState<*>, description: MutableState<*>, left: MutableState<*>,
        right: MutableState<*>,
    ) : this(3, scope, busy, null, null, snackbar, text, name, description, left, right, null, null, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (variant == 3) {
            scope.launch { snackbar!!.showSnackbar(text.value as String) }
            return
        }
        val api = client!!
        (busy as MutableState<Any?>).value = true
        scope.launch {
            val job = UpdateConfigJob(
                target!!.id, api, text.value as String, (left.value as String).toIntOrNull() ?: 1,
                name.value as String, description.value as String, (linkedApp!!.value as AppStoreItem?)?.id,
                expanded!!.value as Boolean, right.value as String?,
            )
            when (val result = api.runInIo(job)) {
                is AuthSuccess -> (done as MutableState<Any?>).value = true
                is AuthError -> (error as MutableState<Any?>).value = result.message
                else -> {}
            }
            busy.value = false
        }
    }
}
