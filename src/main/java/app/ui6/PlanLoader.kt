package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import app.ai.agent.CodingType as ResultKind
import kotlinx.coroutines.CoroutineScope

class PlanLoader(
    val storageRepo: ProjectStorage,
    val inputProviderId: String,
    val fontSearchResults: MutableState<AiCodingSession?>,
    val providerIdCallback: MutableState<ResultKind?>,
    val mode: Int
) {
    /**
     * Uses the session already held in state; only when that is null is a new one made in storage, of
     * the coding type held in providerIdCallback.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        var project = fontSearchResults.value
        if (project == null) {
            val providerId = providerIdCallback.value
            project = storageRepo.createSession(providerId)
        }
        // Mode 0 sets the style id; any other mode sets the template id.
        val config = when (mode) {
            0 -> project.config.copy(selectedStyleId = inputProviderId)
            else -> project.config.copy(selectedTemplateId = inputProviderId)
        }
        // The session is saved before the state is updated, so a failing save leaves the state
        // unchanged.
        storageRepo.saveSession(project.copy(config = config))
        fontSearchResults.value = project.copy(config = config)
    }
}
