package cg

import app.ai.agent.ChatEvent
import com.brimevo.core.ai.AiGenerationService
import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged flow collector; [kind] picks what a value goes to. Kind 5: a generation's update stream, every chat event
 * on to the service's [AiGenerationService.events]. (Kinds 3 and 4, named by the pending `auth2/MultiTaskCoroutine`
 * and `task/MultiStateCoroutine`, are not written.)
 */
class o_2(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as AiGenerationService).events.emit(value as ChatEvent)
    }
}
