/*
 * Acts as the send click handler: if shouldSend was true when it was built, it marks sendingState
 * true and launches a SendPostTask on scope with the service, snackbar state and editor states;
 * otherwise it does nothing.
 */
package app.community.ui4

import zf.a0_2 as Launcher
import kotlinx.coroutines.CoroutineScope as Scope
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.SnackbarHostState as SnackbarState
import app.community2.CloudApiClient as PostService
import parts.SendPostTask
import a1.g1_2 as MutableValue

class SendPostAction(
    private val shouldSend: Boolean,
    private val scope: Scope,
    private val sendingState: MutableValue,
    private val repository: PostService,
    private val index: Int,
    private val config: SnackbarState,
    private val titleState: MutableValue,
    private val bodyState: MutableValue,
    private val tagsState: MutableValue,
    private val linkState: MutableValue,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (shouldSend) {
            // Setting this before the launch means the next recomposition of PostEditorContent
            // already sees sending as true and disables the button.
            sendingState.value = true
            Launcher.t(scope, null, SendPostTask(
                repository, index, config, titleState,
                bodyState, scope, tagsState, linkState,
                sendingState, null
            ), 3)
        }
    }
}
