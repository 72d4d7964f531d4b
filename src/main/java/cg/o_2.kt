package cg

import app.ai.agent.ChatEvent
import com.brimevo.core.ai.AiGenerationService
import kotlinx.coroutines.flow.FlowCollector

/** Collector of a generation's update stream (kind 5): every chat event goes on to the service's [AiGenerationService.events]. */
class o_2(private val service: AiGenerationService, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        service.events.emit(value as ChatEvent)
    }
}
