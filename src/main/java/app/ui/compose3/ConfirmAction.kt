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
 * Variant 1 pushes an update notice for [target] through [client] ([UpdateConfigJob], as the WordPress setup's update
 * step does): version name and code from the left and right fields (code 1 when not a number), title and content from
 * the name and description, the picked template's id (the first text, which `TemplateClickAction` fills) and the
 * linked app (if one is picked) as its source. While it runs [busy] is true; success sets [done] to true, a failure
 * puts its message in [error] (guess: the roles of the dialog's states, read from the button's enabling rule and the
 * template form's fields).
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
    private val linkedApp: MutableState<*>?,
    private val error: MutableState<*>?,
    private val done: MutableState<*>?,
) : () -> Unit {
    constructor(
        scope: CoroutineScope, busy: MutableState<*>, target: AppStoreItem, client: CloudApiClient,
        text: MutableState<*>, name: MutableState<*>, description: MutableState<*>, left: MutableState<*>,
        right: MutableState<*>, expanded: MutableState<*>, linkedApp: MutableState<*>, error: MutableState<*>,
        done: MutableState<*>,
    ) : this(1, scope, busy, target, client, null, text, name, description, left, right, linkedApp, error, done)

    constructor(
        scope: CoroutineScope, busy: MutableState<*>, snackbar: SnackbarHostState, context: Context,
        first: MutableLongState, second: MutableLongState, third: MutableLongState, fourth: MutableLongState,
        text: MutableState<*>, name: MutableState<*>, description: MutableState<*>, left: MutableState<*>,
        right: MutableState<*>,
    ) : this(3, scope, busy, null, null, snackbar, text, name, description, left, right, null, null, null)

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
                target!!.id, api, left.value as String, (right.value as String).toIntOrNull() ?: 1,
                name.value as String, description.value as String, (linkedApp!!.value as AppStoreItem?)?.id, false,
                (text.value as String).ifBlank { null },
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
