package cg

import app.ai.agent.ChatEvent
import com.brimevo.core.ai.AiGenerationService
import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged flow collector; [kind] picks what a value goes to. Kind 5: a generation's update stream, every chat event
 * on to the service's [AiGenerationService.events]. Kind 3 (`auth2/MultiTaskCoroutine` 0): each restart of a text
 * input session restarts input on the input method manager's view. (Kind 4, named by the pending
 * `task/MultiStateCoroutine`, is not written.)
 */
class o_2(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 3) {
            val view = (target as p0.p_2).b
            view.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)?.restartInput(view)
            return
        }
        (target as AiGenerationService).events.emit(value as ChatEvent)
    }
}
