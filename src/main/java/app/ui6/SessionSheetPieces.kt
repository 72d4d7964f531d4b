package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingViewModel
import app.ai.agent.Checkpoint
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pieces of the AI coding session sheet (`PrivacyShieldsLambda` variant 0).

/** Loads the requested session (the request state holds its id) into the loaded and the selected state. */
class LoadSessionEffect(
    private val viewModel: AiCodingViewModel,
    private val requestState: MutableState<Any?>,
    private val loadedState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = requestState.value as String? ?: return
        val session = viewModel.loadSession(id)
        loadedState.value = session
        if (session != null) selectedState.value = session
    }
}

/** A checkpoint's restore on the session sheet: the session is cut back to it and shown as restored. */
class SessionActionLambda(
    private val scope: CoroutineScope,
    private val session: AiCodingSession,
    private val viewModel: AiCodingViewModel,
    private val selectedState: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val checkpoint = item as? Checkpoint ?: return
        scope.launch { selectedState.value = viewModel.rollbackTo(checkpoint.id) ?: session }
    }
}

/** The sheet's close: the sheet state off (the screen's function it carries, AI settings, is not a close). */
@Suppress("UNUSED_PARAMETER")
class SheetDismissLambda(onDismiss: Function0<*>, private val sheetState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        sheetState.value = false
    }
}
