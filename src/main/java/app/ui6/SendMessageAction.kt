package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ai.agent.ChatState
import app.ai.agent.MenuEntry
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat input's send button: launches one send of the prompt ([AiHtmlSendCoroutine]) with the screen's states,
 * the prompt, the attached images and the chat state where the send reads them, the others in the order given.
 */
@Suppress("UNCHECKED_CAST")
class SendMessageAction(
    private val scope: CoroutineScope,
    private val inputState: MutableState<String>,
    private val statusState: MutableState<ChatState>,
    private val dataState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val context: Context,
    private val repository: ProjectStorage,
    private val attachments: MutableState<Any?>,
    private val listState: MutableState<List<Any?>>,
    private val templates: MutableState<Any?>,
    private val styleSettings: MutableState<Any?>,
    private val draftState: MutableState<Any?>,
    private val historyList: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val streamingState: MutableState<Any?>,
    private val config: MenuEntry,
    private val progressState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val send = AiHtmlSendCoroutine(
            context, repository, dataState as MutableState<app.ai.agent.AiCodingSession?>, resultState as MutableState<Boolean>,
            inputState, listState as MutableState<List<String>>, statusState as MutableState<Any>,
            attachments as MutableState<String?>, templates as MutableState<List<com.brimevo.data.model.SavedModel>>,
            styleSettings as MutableState<String>, draftState as MutableState<String>,
            historyList as MutableState<kotlinx.coroutines.Job?>, errorState as MutableState<Boolean>,
            streamingState as MutableState<android.content.ServiceConnection?>, scope, config,
            progressState as MutableState<String?>, selectionState as MutableState<List<*>>,
        )
        scope.launch(block = send as suspend CoroutineScope.() -> Unit)
    }
}
