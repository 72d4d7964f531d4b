package app.task

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import ai.AiApiClient
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A click's coroutine body; [kind] picks it. 1: tests an API key (the model list it fetches) and puts the
 * result in [third]. 6: measures the app's cache folder into the size [second] and clears the busy flag [third]
 * (guess from the captured context, size and flag).
 */
@Suppress("UNCHECKED_CAST")
class LaunchedEffectTask(
    private val first: Any?,
    private val second: Any?,
    private val third: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (third as MutableState<Any?>).value = (first as AiApiClient).testConnection(second as ApiKeyConfig)
            6 -> {
                val cacheDir = (first as Context).cacheDir
                val size = withContext(Dispatchers.IO) { cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
                (second as MutableLongState).longValue = size
                (third as MutableState<Any?>).value = false
            }
            else -> throw IllegalStateException("LaunchedEffectTask kind $kind has no body")
        }
    }
}
