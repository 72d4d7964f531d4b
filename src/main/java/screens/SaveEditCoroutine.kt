package screens

import android.content.Context
import androidx.compose.runtime.MutableState
import data.EditRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The second click of the setup sheet's edit button (AppSetupTask kind 0): saves the edited text; on success it
 * becomes the current value and editing ends, on failure the message goes into the error state.
 */
@Suppress("UNCHECKED_CAST")
class SaveEditCoroutine(
    private val repository: EditRepository,
    private val context: Context,
    private val savingState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") inputState: MutableState<*>,
    private val valueState: MutableState<*>,
    private val currentState: MutableState<*>,
    private val editingState: MutableState<*>,
    private val errorState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = valueState.value as String
        (savingState as MutableState<Any?>).value = true
        repository.save(context, value)
            .onSuccess {
                (currentState as MutableState<Any?>).value = value
                (editingState as MutableState<Any?>).value = false
            }
            .onFailure { (errorState as MutableState<Any?>).value = it.message }
        savingState.value = false
    }
}
