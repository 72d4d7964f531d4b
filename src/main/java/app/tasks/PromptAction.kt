package app.tasks

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingMessage
import app.ai.agent.AiCodingSession
import app.ai.agent.MessageRole2
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a prompt in the selected session: stores it as the session's user message, shows the
 * updated session and clears the message field.
 */
class PromptAction(
    val repository: ProjectStorage,
    val prompt: String,
    val selectedSession: MutableState<AiCodingSession>,
    val message: MutableState<String>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updated = repository.addMessage(selectedSession.value.id, AiCodingMessage(role = MessageRole2.USER, content = prompt)) ?: return
        selectedSession.value = updated
        message.value = ""
    }
}
