package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ai.agent.MenuEntry
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The AI chat input's send button in the compiled-form screen ([MainScreenContentLambda] mode 0): launches one
 * [AiHtmlSendCoroutine], as [SendMessageAction] does for the source-form screen.
 */
@Suppress("UNCHECKED_CAST")
class ClickCounter(
    private val scope: CoroutineScope,
    private val promptState: MutableState<*>,
    private val statusState: MutableState<*>,
    private val context: Context,
    private val repository: ProjectStorage,
    private val sessionState: MutableState<*>,
    private val modelPickerState: MutableState<*>,
    @Suppress("unused") private val unusedState: MutableState<*>,
    private val attachmentsState: MutableState<*>,
    private val previewState: MutableState<*>,
    private val savedModelsState: MutableState<*>,
    private val draftState: MutableState<*>,
    private val progressState: MutableState<*>,
    private val collectorJobState: MutableState<*>,
    private val boundState: MutableState<*>,
    private val connectionState: MutableState<*>,
    private val events: MenuEntry,
    private val errorState: MutableState<*>,
    private val generatingState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val send = AiHtmlSendCoroutine(
            context, repository, sessionState as MutableState<app.ai.agent.AiCodingSession?>,
            modelPickerState as MutableState<Boolean>, promptState as MutableState<String>,
            attachmentsState as MutableState<List<String>>, statusState as MutableState<Any>,
            previewState as MutableState<String?>, savedModelsState as MutableState<List<com.brimevo.data.model.SavedModel>>,
            draftState as MutableState<String>, progressState as MutableState<String>,
            collectorJobState as MutableState<kotlinx.coroutines.Job?>, boundState as MutableState<Boolean>,
            connectionState as MutableState<android.content.ServiceConnection?>, scope, events,
            errorState as MutableState<String?>, generatingState as MutableState<List<*>>,
        )
        scope.launch(block = send as suspend CoroutineScope.() -> Unit)
    }
}
