package com.brimevo.core.ai

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.ai.agent.AiCodingAgent
import app.ai.agent.ChatEvent
import app.ai.agent.ProjectStorage
import app.ai.agent.SessionConfig
import app.ai.agent.developWithStream
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Runs an AI coding generation outside the screen, so it goes on when the screen is left. A bound
 * screen collects [events]; one generation runs at a time.
 */
class AiGenerationService : Service() {

    inner class LocalBinder : Binder() {
        val service: AiGenerationService get() = this@AiGenerationService
    }

    private val binder = LocalBinder()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null

    val events = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 64)
    val isGenerating = MutableStateFlow(false)

    /** The agent a generation develops with (the generation body, app.ui.actions.ShortcutCoroutine's last kind). */
    val generator: AiCodingAgent? get() = AiCodingAgent(this)

    override fun onBind(intent: Intent?): IBinder = binder

    /** Develops the request in the session with the model; a new request replaces a running one. */
    fun startGeneration(prompt: String, previousContent: String?, config: SessionConfig, model: SavedModel, sessionId: String) {
        job?.cancel()
        isGenerating.value = true
        job = scope.launch {
            try {
                // The agent writes the session's kind of project.
                val agent = AiCodingAgent(this@AiGenerationService)
                ProjectStorage(this@AiGenerationService).getSession(sessionId)?.let { agent.codingType = it.codingType }
                developWithStream(agent, prompt, sessionId, model, previousContent, config) {
                    events.emit(it)
                }
            } finally {
                // A generation replaced by a newer one leaves the flag to that one.
                if (job == null || job === coroutineContext[Job]) isGenerating.value = false
            }
        }
    }

    /** Stops the running generation and the service. */
    fun cleanup() {
        job?.cancel()
        job = null
        stopSelf()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
