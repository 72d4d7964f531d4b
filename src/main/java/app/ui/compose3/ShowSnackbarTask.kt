package app.ui.compose3

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows one snackbar message; [kind] picks it: 11 a link that would not open, 14 a post that needs sign-in,
 * 15 the notifications opened (the texts are guesses from the callers' branches).
 */
class ShowSnackbarTask(
    private val host: SnackbarHostState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = when (kind) {
            11 -> Strings.cannotOpenLink
            14 -> Strings.communityLoginToPost
            15 -> Strings.communityNotifications
            else -> throw IllegalStateException("ShowSnackbarTask kind $kind has no body")
        }
        host.showSnackbar(message)
    }
}
