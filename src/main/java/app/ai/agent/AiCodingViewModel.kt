package app.ai.agent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The AI coding screen's view model (`DetailScreenContent`; also the session sheet of `app.ui6.PrivacyShieldsLambda`
 * variant 0): the stored sessions and the code library as flows, over [storage] (the AI coding data store).
 */
class AiCodingViewModel(val storage: ProjectStorage) : ViewModel() {
    val sessionsFlow: Flow<List<AiCodingSession>> = storage.context.aiCodingDataStore.data.map { storage.loadSessions(it) }

    /** The code library: the code of the replies, newest first. */
    val itemsFlow: Flow<List<CodeLibraryItem>> = storage.context.aiCodingDataStore.data.map { storage.loadCodeLibrary(it) }

    /** The stored session with the id, or null. */
    suspend fun loadSession(sessionId: String): AiCodingSession? = storage.getSession(sessionId)

    /** Cuts the session holding the checkpoint back to it (`ProjectStorage.rollbackTo`). */
    suspend fun rollbackTo(checkpointId: String): AiCodingSession? = storage.rollbackTo(checkpointId)

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { AiCodingViewModel(ProjectStorage(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!)) }
        }
    }
}

/** A session's reply versions, oldest first: each assistant reply's text and the files its code blocks name. */
val AiCodingSession.versions: List<MessageVersion>
    get() = messages.filter { it.role == MessageRole2.ASSISTANT }.map { message -> MessageVersion(message.content, message.codeBlocks.mapNotNull { it.filename }) }

/** A session's conversation as the session sheet shows it: one line a message, its role and its text's start (the first commit's ItemMapper 2). */
@Suppress("UNCHECKED_CAST")
val AiCodingSession.content: String
    get() = messages.joinToString("\n", transform = app.ui6.ItemMapper.INSTANCE_2 as (AiCodingMessage) -> CharSequence)
