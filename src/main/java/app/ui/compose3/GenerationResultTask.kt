package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The AI app generation's answer, handled on the main thread: the HTML goes to [resultState] (and
 * the whole answer text to [outputState]), a failure's message to [errorState]; loading ends.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class GenerationResultTask(
    private val result: Result<String>,
    private val resultState: MutableState<*>,
    scope: CoroutineScope,
    private val errorState: MutableState<*>,
    context: Context,
    prompt: MutableState<String>,
    private val loadingState: MutableState<*>,
    private val outputState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.onSuccess { html ->
            (resultState as MutableState<Any?>).value = html
            (outputState as MutableState<Any?>).value = html
            (errorState as MutableState<Any?>).value = null
        }.onFailure { error ->
            (errorState as MutableState<Any?>).value = error.message ?: error.toString()
        }
        (loadingState as MutableState<Any?>).value = false
    }
}
