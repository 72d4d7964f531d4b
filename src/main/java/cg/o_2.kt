package cg

import app.ai.agent.ChatEvent
import com.brimevo.core.ai.AiGenerationService
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged flow collector; [kind] picks what a value goes to. Kind 5: a generation's update stream, every chat event
 * on to the service's [AiGenerationService.events]. Kind 3 (`auth2/MultiTaskCoroutine` 0): each restart of a text
 * input session restarts input on the input method manager's view. Kind 4 (`task/MultiStateCoroutine` 19): the
 * model picked from the stored selection becomes the AI module developer's selected model (guess: a missing one, null,
 * clears it).
 */
class o_2(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 3) {
            val view = (target as p0.p_2).b
            view.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)?.restartInput(view)
            return
        }
        if (kind == 4) {
            (target as AiModuleDeveloperViewModel).selectedModel.value = value as SavedModel?
            return
        }
        (target as AiGenerationService).events.emit(value as ChatEvent)
    }
}
