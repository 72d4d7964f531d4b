package app.ui6

import ai.AiConfigManager
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Launches the coroutine selected by [mode] for the given key or model:
 *   0 → [MultiTaskCoroutine] with an [ApiKeyConfig]
 *   1 → [DeleteModelCoroutine] variant 0 with a [SavedModel]
 *   otherwise → [DeleteModelCoroutine] variant 1 with a [SavedModel]
 */
class ModelCallbackLambda(
    private val scope: eg.c_2,
    private val repository: AiConfigManager,
    private val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * p1 is cast to the type the mode expects; null or another type throws before anything is
     * passed to zf.a0_2.t.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val keyConfig = p1 as ApiKeyConfig
                // MultiTaskCoroutine kind 9 (pending merged class), written in place: delete the key.
                scope.launch { repository.deleteApiKey(keyConfig.id) }
            }
            1 -> {
                val savedModel = p1 as SavedModel
                // Mode 1 and any other mode differ only in the final variant number given to
                // DeleteModelCoroutine, 0 versus 1.
                scope.launch(block = DeleteModelCoroutine(repository, savedModel, null, 0))
            }
            else -> {
                val savedModel = p1 as SavedModel
                scope.launch(block = DeleteModelCoroutine(repository, savedModel, null, 1))
            }
        }
    }
}
