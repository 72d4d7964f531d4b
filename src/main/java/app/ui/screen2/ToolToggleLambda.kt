/*
 * Switch change handler for one tool: if active, adds the tool to the config's enabled tools on
 * true or removes it on false and passes the copy to the callback; with requireToggle, false is
 * ignored.
 */
package app.ui.screen2

import app.ai.agent.SessionConfig
import app.ai.agent.ToolType

class ToolToggleLambda(
    private val callback: Function1<SessionConfig, Unit>,
    private val tools: ToolType,
    private val state: SessionConfig,
    private val requireToggle: Boolean,
    private val active: Boolean,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val enabled = value as Boolean
        val currentState = state
        val set = currentState.enabledTools
        if (requireToggle && !enabled) return
        if (active) {
            val set = if (enabled) {
                set + tools
            } else {
                set - tools
            }
            callback(currentState.copy(enabledTools = set))
        }
    }
}
