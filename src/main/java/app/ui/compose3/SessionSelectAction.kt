package app.ui.compose3

import app.ai.agent.AiCodingSession

/** A tap on an AI coding session row (`ItemContentLambda` type 4, kind 29): hands the session's id to [onSelect]. */
@Suppress("unused")
class SessionSelectAction(private val kind: Int, private val onSelect: (String) -> Unit, private val session: AiCodingSession) : () -> Unit {
    override fun invoke() = onSelect(session.id)
}
