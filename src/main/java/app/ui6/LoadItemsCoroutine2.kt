package app.ui6

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A list source that loads suspending (`LoadingLaunchLambda`'s repository). */
fun interface SuspendLoader {
    suspend fun load(): List<Any?>
}

/**
 * `LoadingLaunchLambda`'s load: the repository's list goes to [itemsState] (the error cleared), a failure's message to
 * [errorState]; the loading flag the lambda raised is lowered either way.
 */
class LoadItemsCoroutine2(
    private val repository: SuspendLoader,
    private val itemsState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            itemsState.value = repository.load()
            errorState.value = null
        } catch (e: Exception) {
            errorState.value = e.message
        } finally {
            loading.value = false
        }
    }
}
