package app.ui6

import ai.AiConfigManager
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import app.auth2.MultiTaskCoroutine
import kotlin.jvm.internal.Lambda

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
                zf.a0_2.t(scope, null, MultiTaskCoroutine(repository, keyConfig, null, 9), 3)
            }
            1 -> {
                val savedModel = p1 as SavedModel
                // Mode 1 and any other mode differ only in the final variant number given to
                // DeleteModelCoroutine, 0 versus 1.
                zf.a0_2.t(scope, null, DeleteModelCoroutine(repository, savedModel, null, 0), 3)
            }
            else -> {
                val savedModel = p1 as SavedModel
                zf.a0_2.t(scope, null, DeleteModelCoroutine(repository, savedModel, null, 1), 3)
            }
        }
    }
}
