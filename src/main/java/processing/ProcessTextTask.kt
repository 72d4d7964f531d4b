package processing

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands a fetched text on to the screen's states; the kind decides which work it runs.
 * Kind 13 (the only one a caller starts): the text goes to [primaryState] and [secondaryState] (the error
 * shown beside it) is cleared.
 */
class ProcessTextTask(
    private val context: Context,
    private val text: String,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                (primaryState as MutableState<Any?>).value = text
                (secondaryState as MutableState<Any?>).value = null
            }
        }
    }
}
