package app.ui6

import app.ai.agent.MessageVersion

class StringCallbackAction(
    private val callback: (MessageVersion) -> Unit,
    private val entry: MessageVersion,
    private val kind: Int = 0,
) : () -> Unit {
    /**
     * Passes the entry to the callback; kind only tells the select and dismiss actions apart.
     */
    override fun invoke() {
        callback(entry)
    }
}
