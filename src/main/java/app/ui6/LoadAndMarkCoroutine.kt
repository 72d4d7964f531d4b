/*
 * Creates coding sessions through ProjectStorage and puts them into Compose state. The class's
 * invoke casts its star-typed states to concrete types and runs loadAndMark. loadAndMark reads the
 * coding type, waits for the new session, stores it, and only then sets the result flag to false.
 * loadAndCopy creates a session with no type and copies it into a second state.
 */
package app.ui6

import app.ai.agent.AiCodingSession
import app.ai.agent.CodingType
import app.ai.agent.ProjectStorage
import androidx.compose.runtime.MutableState
import app.ui.AiCodingScreens
import kotlinx.coroutines.CoroutineScope

private suspend fun loadAndMark(
    repository: ProjectStorage,
    sourceState: MutableState<CodingType?>,
    targetState: MutableState<AiCodingSession?>,
    resultState: MutableState<Boolean>
) {
    // The coding type is read once, before the call suspends, and a null type is passed on
    // unchanged.
    val document = repository.createSession(sourceState.value)
    targetState.value = document
    AiCodingScreens.setBooleanState(resultState, false)
}

private suspend fun loadAndCopy(
    repository: ProjectStorage,
    targetState: MutableState<AiCodingSession?>,
    resultState: MutableState<AiCodingSession?>
) {
    val document = repository.createSession()
    targetState.value = document
    // This reads targetState back, so both states end up holding the same session.
    resultState.value = targetState.value
}

/** Creates a session for the coding type in [sourceState], stores it in [targetState] and clears [resultState]. */
@Suppress("UNCHECKED_CAST")
class LoadAndMarkCoroutine(
    val repository: ProjectStorage,
    val sourceState: MutableState<*>,
    val targetState: MutableState<*>,
    val resultState: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAndMark(
        repository, sourceState as MutableState<CodingType?>, targetState as MutableState<AiCodingSession?>,
        resultState as MutableState<Boolean>
    )
}
