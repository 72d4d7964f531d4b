/*
 * Sends the prompt typed on the HTML coding screen. It makes sure a session and a selected, saved
 * text model exist, stores the user message, clears the input and marks the chat as sending. It
 * then starts AiGenerationService and binds to it through a new GenerationServiceConnection, which
 * gets the prompt, the latest HTML code in the session, the model and every shared state holder.
 * Before binding, the earlier collector job and service binding held in those states are dropped,
 * so only the newest connection is kept.
 */
package app.ui6

import app.ai.agent.MenuEntry as AiCodingEvents
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.ChatStateError
import app.ai.agent.ChatStateIdle
import app.ai.agent.ChatStateSending
import app.ai.agent.MessageRole2
import app.ai.agent.ProjectStorage
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.SavedModel
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.ui6.AiServiceConnection as GenerationServiceConnection

class AiHtmlSendCoroutine(
    private val context: Context,
    private val aiRepository: ProjectStorage,
    private val htmlState: MutableState<AiCodingSession?>,
    private val modelSelectorVisibleState: MutableState<Boolean>,
    private val promptState: MutableState<String>,
    private val attachmentsState: MutableState<List<String>>,
    private val resultState: MutableState<Any>,
    private val previewState: MutableState<String?>,
    private val savedModelsState: MutableState<List<SavedModel>>,
    private val draftState: MutableState<String>,
    private val progressState: MutableState<String>,
    private val collectorJobState: MutableState<Job?>,
    private val isBoundState: MutableState<Boolean>,
    private val serviceConnectionState: MutableState<ServiceConnection?>,
    private val scope: CoroutineScope,
    private val uiEvents: AiCodingEvents,
    private val errorState: MutableState<String?>,
    private val isGeneratingState: MutableState<List<*>>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every return before the try leaves the prompt and attachments as typed, so the user can send
     * again. The inputs are cleared and the chat set to sending only once the message is stored.
     */
    override suspend fun invoke(launchScope: CoroutineScope) {
        var currentSession = htmlState.value
        if (currentSession == null) {
            currentSession = aiRepository.createSession()
            htmlState.value = currentSession
        }

        val config = currentSession.config
        // With no text model chosen, a toast asks for one and the model selector opens; nothing is
        // stored.
        if (config.textModelId == null) {
            Toast.makeText(context, Strings.pleaseSelectTextModel, Toast.LENGTH_SHORT).show()
            modelSelectorVisibleState.value = true
            return
        }

        // Built from the prompt and attachments before they are cleared below; the same object is
        // later handed to the connection.
        val userMessage = AiCodingMessage(
            role = MessageRole2.USER,
            content = promptState.value,
            images = attachmentsState.value
        )

        // Only a toast is shown here; unlike the case with no model, the selector stays closed.
        if (savedModelsState.value.none { it.id == config.textModelId }) {
            Toast.makeText(context, Strings.modelConfigInvalid, Toast.LENGTH_SHORT).show()
            return
        }

        // The latest HTML block is searched for in the session this returns, not in
        // currentSession. For example, blocks css, html A, js, html B give B as the prediction,
        // and no html block gives null.
        val updatedSession = aiRepository.addMessage(currentSession.id, userMessage)
        htmlState.value = updatedSession
        // Kept before the field is cleared, because the connection needs the text that was sent.
        val prompt = promptState.value
        promptState.value = ""
        attachmentsState.value = emptyList()
        resultState.value = ChatStateSending()
        val sessionId = currentSession.id
        previewState.value = sessionId
        try {
            // An unknown model id was refused before the message was saved; should the list change
            // meanwhile, this throws and the catch reports it and returns the state to idle.
            val model = savedModelsState.value.find { it.id == config.textModelId } ?: throw Exception(Strings.modelConfigInvalid)
            // Code of the most recent HTML block in the conversation, if any
            val prediction = updatedSession?.messages?.flatMap { it.codeBlocks }?.lastOrNull { it.language == "html" }?.content
            draftState.value = ""
            progressState.value = ""
            val serviceIntent = Intent(context, AiGenerationService::class.java)
            // From API 26 on, startForegroundService starts a service meant to run in the
            // foreground; older versions use startService. A started service keeps running after
            // it is unbound.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
            // At most one collector job is held: the previous one is cancelled and its slot
            // emptied before the new connection runs.
            collectorJobState.value?.cancel(null)
            collectorJobState.value = null
            AppLogger.d("AiHtmlCodingScreen", "Cancelled previous event collector job")
            // A failed unbind is only logged. The flags are reset either way, so the new
            // connection starts unbound.
            if (isBoundState.value && serviceConnectionState.value != null) {
                try {
                    context.unbindService(serviceConnectionState.value!!)
                    AppLogger.d("AiHtmlCodingScreen", "Unbound previous service connection")
                } catch (e: Exception) {
                    AppLogger.e("AiHtmlCodingScreen", "Error unbinding previous service", e)
                }
                isBoundState.value = false
                serviceConnectionState.value = null
            }
            val connection = GenerationServiceConnection(
                scope, prompt, prediction, config, model, sessionId, isBoundState, uiEvents, aiRepository,
                userMessage, currentSession, context, errorState, resultState, draftState, progressState,
                isGeneratingState, htmlState, previewState, serviceConnectionState, collectorJobState
            )
            // Stored before binding so the next send can find this connection and unbind it.
            serviceConnectionState.value = connection
            context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            // Strings.sendFailed stands in for a missing exception message in the state. The toast
            // shows Strings.errorPrefix before the message.
            resultState.value = ChatStateError(e.message ?: Strings.sendFailed)
            UiHelpers.showToast(Strings.errorPrefix, ": ", e.message, context, Toast.LENGTH_LONG)
            resultState.value = ChatStateIdle
        }
    }
}
