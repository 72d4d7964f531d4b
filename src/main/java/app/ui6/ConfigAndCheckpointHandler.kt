/*
 * Two callbacks turn UI events into coroutines in the given scope. One takes a checkpoint id and
 * launches a SettingsHandler. The other takes a new SessionConfig and launches a
 * TimestampStateLoader. Both hand the storage, the current session and the shared session state to
 * the launched block.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import app.ai.agent.SessionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfigAndCheckpointHandler(
    private val scope: CoroutineScope,
    private val store: ProjectStorage,
    private val settings: AiCodingSession,
    private val state: MutableState<AiCodingSession?>,
) : (String) -> Unit {

    /**
     * This returns at once and the work runs later in scope, so the state is not yet changed when
     * invoke returns.
     */
    override fun invoke(checkpointId: String) {
        scope.launch(block = SettingsHandler(store, settings, checkpointId, state, 1))
    }
}

/**
 * Here settings holds the AiCodingSession and session holds the ProjectStorage, the reverse naming
 * of ConfigAndCheckpointHandler.
 */
class NotificationManagerRef(
    private val scope: CoroutineScope,
    private val settings: AiCodingSession,
    private val session: ProjectStorage,
    private val state: MutableState<AiCodingSession?>,
) : (SessionConfig) -> Unit {

    override fun invoke(newConfig: SessionConfig) {
        val block = TimestampStateLoader(settings, newConfig, session, state, 1)
        scope.launch(block = block)
    }
}
