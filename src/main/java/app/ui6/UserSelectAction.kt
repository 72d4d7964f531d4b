/*
 * Click action that records a chat message as the selected user message.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingMessage
import app.ai.agent.MessageRole2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class UserSelectAction(
        private val user: AiCodingMessage,
        private val userState: MutableState<AiCodingMessage?>,
        private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The message is stored only when its role is USER; any other role leaves
                // userState unchanged.
                if (user.role == MessageRole2.USER) {
                    userState.value = user
                }
            }
            else -> {
                if (user.role == MessageRole2.USER) {
                    userState.value = user
                }
            }
        }
    }
}
