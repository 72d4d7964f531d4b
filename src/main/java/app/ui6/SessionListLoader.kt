package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.MenuEntry

/**
 * Loads the files of the session whose id is in inputState into outputState. Both kinds do the same thing.
 */
class SessionListLoader(
    private val inputState: MutableState<String?>,
    private val parser: MenuEntry,
    private val outputState: MutableState<List<*>>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val json = inputState.value
                // A null input leaves outputState unchanged rather than clearing it.
                if (json != null) {
                    val parsed = parser.getFiles(json)
                    outputState.value = parsed
                }
            }
            else -> {
                val json = inputState.value
                if (json != null) {
                    val parsed = parser.getFiles(json)
                    outputState.value = parsed
                }
            }
        }
    }
}
