package app.ui6

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.data.model.SavedModel
import generation.CheckpointManager
import generation.GenerationConfig
import generation.GenerationHistory
import generation.GenerationSession
import generation.GenerationStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Once [AiGenerationService] is bound, collects its events in [coroutineScope] and starts a generation.
 */
class AiServiceConnection private constructor(
    val key1: Int,
    val coroutineScope: CoroutineScope,
    val prompt: String,
    val instructions: String,
    val style: GenerationStyle,
    val savedModel: SavedModel,
    val sessionId: String,
    val isBound: MutableState<Any?>,
    val config: GenerationConfig,
    val session: GenerationSession,
    val checkpointManager: CheckpointManager,
    val history: GenerationHistory,
    val context: Context,
    val generatingState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val codeState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val messagesState: MutableState<Any?>,
    val activeService: MutableState<Any?>,
    val generationJob: MutableState<Any?>,
) : ServiceConnection {

    /**
     * Variant 0. Variant 1 takes the same values with session and config in a different order, and
     * both store them in the same fields.
     */
    constructor(
        coroutineScope: CoroutineScope,
        prompt: String,
        instructions: String,
        style: GenerationStyle,
        savedModel: SavedModel,
        sessionId: String,
        isBound: MutableState<Any?>,
        config: GenerationConfig,
        session: GenerationSession,
        checkpointManager: CheckpointManager,
        history: GenerationHistory,
        context: Context,
        generatingState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        codeState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        messagesState: MutableState<Any?>,
        activeService: MutableState<Any?>,
        generationJob: MutableState<Any?>,
    ) : this(
        0, coroutineScope, prompt, instructions, style, savedModel, sessionId, isBound, config, session,
        checkpointManager, history, context, generatingState, progressState, statusState, resultState,
        codeState, errorState, messagesState, activeService, generationJob
    )

    constructor(
        coroutineScope: CoroutineScope,
        prompt: String,
        instructions: String,
        style: GenerationStyle,
        savedModel: SavedModel,
        sessionId: String,
        isBound: MutableState<Any?>,
        session: GenerationSession,
        checkpointManager: CheckpointManager,
        history: GenerationHistory,
        config: GenerationConfig,
        context: Context,
        generatingState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        codeState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        messagesState: MutableState<Any?>,
        activeService: MutableState<Any?>,
        generationJob: MutableState<Any?>,
    ) : this(
        1, coroutineScope, prompt, instructions, style, savedModel, sessionId, isBound, config, session,
        checkpointManager, history, context, generatingState, progressState, statusState, resultState,
        codeState, errorState, messagesState, activeService, generationJob
    )

    /**
     * The steps run in order: mark bound, launch the event collector and store its job in
     * generationJob, then call startGeneration. Both variants behave the same and differ only in
     * the collector constructor they pick.
     */
    override fun onServiceConnected(p0: ComponentName?, p1: IBinder?) {
        when (key1) {
            0 -> {
                // This throws if p1 is null or is not AiGenerationService.LocalBinder, for example
                // a binder from another process.
                val service = (p1 as AiGenerationService.LocalBinder).service
                isBound.value = true
                val job = coroutineScope.launch(
                    block = GenerationEventCollector(
                        service, config, session, sessionId, checkpointManager, history, context,
                        generatingState, progressState, statusState, resultState, codeState, errorState,
                        messagesState, isBound, activeService, null
                    )
                )
                // The stored job lets other code cancel event collection for this session.
                generationJob.value = job
                service.startGeneration(prompt, instructions, style, savedModel, sessionId)
            }
            else -> {
                val service = (p1 as AiGenerationService.LocalBinder).service
                isBound.value = true
                // The argument order selects the collector constructor that takes sessionId first.
                // The values are the same as in variant 0.
                val collector = GenerationEventCollector(
                    sessionId, service, session, checkpointManager, history, config, context,
                    generatingState, progressState, statusState, resultState, codeState, errorState,
                    messagesState, isBound, activeService, null
                )
                val job = coroutineScope.launch(block = collector)
                generationJob.value = job
                service.startGeneration(prompt, instructions, style, savedModel, sessionId)
            }
        }
    }

    /**
     * Android calls this when the service's process is lost, not after a normal unbind. Only the
     * bound flag and activeService are reset here, and generationJob is left unchanged.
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
