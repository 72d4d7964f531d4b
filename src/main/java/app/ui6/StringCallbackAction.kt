package app.ui6

import app.ai.agent.MessageVersion

class StringCallbackAction(
    private val callback: (String) -> Unit,
    private val entry: MessageVersion,
) : () -> Unit {
    /**
     * entry.text is read each time this runs, not when the action is built.
     */
    override fun invoke() {
        callback(entry.text)
    }
}
