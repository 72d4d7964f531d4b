package app.ai.agent

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The AI coding sessions' view model (the session sheet of `app.ui6.PrivacyShieldsLambda` variant 0): sessions from [ProjectStorage]. */
class AiCodingViewModel(application: Application) : AndroidViewModel(application) {
    val storage = ProjectStorage(application)

    /** The stored session with the id, or null. */
    suspend fun loadSession(sessionId: String): AiCodingSession? = storage.getSession(sessionId)

    /** Cuts the session holding the checkpoint back to it (`ProjectStorage.rollbackTo`). */
    suspend fun rollbackTo(checkpointId: String): AiCodingSession? = storage.rollbackTo(checkpointId)
}

/** A session's conversation as the session sheet shows it: one line a message, its role and text. */
val AiCodingSession.content: String
    get() = messages.joinToString("\n") { "${it.role}: ${it.content}" }
