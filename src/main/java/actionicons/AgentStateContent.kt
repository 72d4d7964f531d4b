package actionicons

import androidx.compose.runtime.Composable
import com.brimevo.core.extension.agent.AgentState

/**
 * Composable content for an agent state: mode 0 shows [AgentStatusBadge],
 * any other mode shows [AgentStatusIndicator].
 */
class AgentStateContent(
    private val state: AgentState,
    // Recomposition flags of the caller; the runtime passes them on by itself
    changed: Int,
    private val mode: Int,
) : @Composable () -> Unit {

    /**
     * The changed flags are not kept; only state and mode decide what each invocation draws.
     */
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> AgentStatusBadge(state)
            else -> AgentStatusIndicator(state)
        }
    }
}
