/*
 * Turns a boolean toggle into an IsolationConfig, STANDARD when true and DISABLED when false, and
 * hands it to callback.
 */
package app.ui.compose3

import com.brimevo.core.isolation.IsolationConfig

class IsolationToggleCallback(
    private val callback: (IsolationConfig) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val newConfig = if (enabled) IsolationConfig.STANDARD else IsolationConfig.DISABLED
        callback(newConfig)
    }
}
