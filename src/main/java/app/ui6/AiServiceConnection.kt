/*
 * A ServiceConnection that starts a generation once AiGenerationService is bound. On connect it
 * sets isBound, launches a GenerationEventCollector in coroutineScope with the service and the
 * caller's Compose states, and keeps that job in generationJob. Only then does it call
 * startGeneration with the prompt, instructions, style, model and session id. The two public
 * constructors take the same values in different orders, and key1 records which one was used. On
 * disconnect it clears isBound and activeService.
 */
package app.ui6

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.data.model.SavedModel
import app.ai.agent.ProjectStorage as CheckpointManager
import app.ai.agent.AiCodingSession as GenerationConfig
import app.ai.agent.AiCodingMessage as GenerationHistory
import app.ai.agent.MenuEntry as GenerationSession
import app.ai.agent.SessionConfig as GenerationStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.ui6.AiHtmlEventCollector as GenerationEventCollector
import kotlinx.coroutines.launch

/**
 * Once [AiGenerationService] is bound, collects its events in [coroutineScope] and starts a generation.
 */
class AiServiceConnection private constructor(
    val key1: Int,
    val coroutineScope: CoroutineScope,
    val prompt: String,
    val instructions: String?,
    val style: GenerationStyle,
    val savedModel: SavedModel,
    val sessionId: String,
    val isBound: MutableState<Boolean>,
    val config: GenerationConfig,
    val session: GenerationSession,
    val checkpointManager: CheckpointManager,
    val history: GenerationHistory,
    val context: Context,
    val generatingState: MutableState<String?>,
    val progressState: MutableState<Any>,
    val statusState: MutableState<String>,
    val resultState: MutableState<String>,
    val codeState: MutableState<List<*>>,
    val errorState: MutableState<GenerationConfig?>,
    val messagesState: MutableState<String?>,
    val activeService: MutableState<ServiceConnection?>,
    val generationJob: MutableState<Job?>,
) : ServiceConnection {

    /**
     * Sets key1 to 0. Here config comes before session, checkpointManager and history, and
     * onServiceConnected uses the matching collector constructor whose service comes first.
     */
    constructor(
        coroutineScope: CoroutineScope,
        prompt: String,
        instructions: String?,
        style: GenerationStyle,
        savedModel: SavedModel,
        sessionId: String,
        isBound: MutableState<Boolean>,
        config: GenerationConfig,
        session: GenerationSession,
        checkpointManager: CheckpointManager,
        history: GenerationHistory,
        context: Context,
        generatingState: MutableState<String?>,
        progressState: MutableState<Any>,
        statusState: MutableState<String>,
        resultState: MutableState<String>,
        codeState: MutableState<List<*>>,
        errorState: MutableState<GenerationConfig?>,
        messagesState: MutableState<String?>,
        activeService: MutableState<ServiceConnection?>,
        generationJob: MutableState<Job?>,
    ) : this(
        0, coroutineScope, prompt, instructions, style, savedModel, sessionId, isBound, config, session,
        checkpointManager, history, context, generatingState, progressState, statusState, resultState,
        codeState, errorState, messagesState, activeService, generationJob
    )

    /**
     * Sets key1 to 1. Here session, checkpointManager and history come before config, and the
     * collector is built with sessionId first.
     */
    constructor(
        coroutineScope: CoroutineScope,
        prompt: String,
        instructions: String?,
        style: GenerationStyle,
        savedModel: SavedModel,
        sessionId: String,
        isBound: MutableState<Boolean>,
        session: GenerationSession,
        checkpointManager: CheckpointManager,
        history: GenerationHistory,
        config: GenerationConfig,
        context: Context,
        generatingState: MutableState<String?>,
        progressState: MutableState<Any>,
        statusState: MutableState<String>,
        resultState: MutableState<String>,
        codeState: MutableState<List<*>>,
        errorState: MutableState<GenerationConfig?>,
        messagesState: MutableState<String?>,
        activeService: MutableState<ServiceConnection?>,
        generationJob: MutableState<Job?>,
    ) : this(
        1, coroutineScope, prompt, instructions, style, savedModel, sessionId, isBound, config, session,
        checkpointManager, history, context, generatingState, progressState, statusState, resultState,
        codeState, errorState, messagesState, activeService, generationJob
    )

    /**
     * Both branches do the same steps in the same order: unwrap the binder, mark bound, launch and
     * store the collector, then start generation. They differ only in which collector constructor
     * they call.
     */
    override fun onServiceConnected(p0: ComponentName?, p1: IBinder?) {
        when (key1) {
            0 -> {
                // A binder that is not AiGenerationService.LocalBinder fails the cast with
                // ClassCastException, and a null binder fails with a NullPointerException before
                // isBound is set.
                val service = (p1 as AiGenerationService.LocalBinder).service
                isBound.value = true
                // The collector receives isBound and activeService as well as the result states,
                // so it can also update the connection state.
                val job = coroutineScope.launch(
                    block = GenerationEventCollector(
                        service, config, session, sessionId, checkpointManager, history, context,
                        generatingState, progressState, statusState, resultState, codeState, errorState,
                        messagesState, isBound, activeService
                    )
                )
                // The job is stored before startGeneration so that generationJob refers to the
                // running collector by the time the service begins work.
                generationJob.value = job
                service.startGeneration(prompt, instructions, style, savedModel, sessionId)
            }
            else -> {
                val service = (p1 as AiGenerationService.LocalBinder).service
                isBound.value = true
                // Same argument set as key 0, with sessionId moved to the front and config placed
                // after history.
                val collector = GenerationEventCollector(
                    sessionId, service, session, checkpointManager, history, config, context,
                    generatingState, progressState, statusState, resultState, codeState, errorState,
                    messagesState, isBound, activeService
                )
                val job = coroutineScope.launch(block = collector)
                generationJob.value = job
                service.startGeneration(prompt, instructions, style, savedModel, sessionId)
            }
        }
    }

    /**
     * Resets only the bound flag and the stored connection. The job in generationJob is left as it
     * is.
     */
    override fun onServiceDisconnected(p0: ComponentName?) {
        when (key1) {
            0 -> {
                isBound.value = false
                activeService.value = null
            }
            else -> {
                isBound.value = false
                activeService.value = null
            }
        }
    }
}
