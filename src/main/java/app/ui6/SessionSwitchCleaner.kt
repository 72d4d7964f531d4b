/*
 * Resets streaming output when the session on screen is not the one being generated. It empties
 * the streamed text and status and turns a generating or streaming chat state back to idle,
 * leaving any other state untouched. Nothing changes while the two ids match.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.ChatState
import app.ai.agent.ChatStateGenerating
import app.ai.agent.ChatStateIdle
import app.ai.agent.ChatStateStreaming
import com.brimevo.core.logging.AppLogger

class SessionSwitchCleaner(
    private val currentSessionId: MutableState<String?>,
    private val generatingSessionId: MutableState<String?>,
    private val streamingTextState: MutableState<String>,
    private val streamingStatusState: MutableState<String>,
    private val generationState: MutableState<ChatState>,
    private val kind: Int,
) {

    suspend operator fun invoke() {
        // Two null ids count as equal, so with no session selected and none generating, nothing is
        // cleared.
        val stillGenerating = currentSessionId.value == generatingSessionId.value
        if (!stillGenerating) {
            streamingTextState.value = ""
            streamingStatusState.value = ""
            // Only these two states are reset, so an idle or other finished state survives the
            // switch as it is.
            if (generationState.value is ChatStateGenerating || generationState.value is ChatStateStreaming) {
                generationState.value = ChatStateIdle
            }
            // Only the non-zero variant logs the switch
            if (kind != 0) {
                AppLogger.d("AiHtmlCodingScreen", "Session switched: cleared streaming state, currentSessionId=${currentSessionId.value}, generatingSessionId=${generatingSessionId.value}")
            }
        }
    }
}
