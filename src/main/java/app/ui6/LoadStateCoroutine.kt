/*
 * Rolls the project storage back to sessionId. On a non-null result it puts the returned session
 * into pageState and resets the error state to idle, the loading and result states to empty and
 * the dismiss state to null.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.ChatStateIdle
import app.ai.agent.ProjectStorage

suspend fun LoadStateCoroutine(
    repository: ProjectStorage,
    request: AiCodingSession,
    sessionId: String,
    pageState: MutableState<AiCodingSession?>,
    errorState: MutableState<Any>,
    loadingState: MutableState<String>,
    resultState: MutableState<String>,
    dismissState: MutableState<String?>
) {
    val id = request.id
    val result = repository.rollbackTo(sessionId)
    // A null result leaves all five states untouched.
    if (result != null) {
        pageState.value = result
        errorState.value = ChatStateIdle
        loadingState.value = ""
        resultState.value = ""
        dismissState.value = null
    }
}
