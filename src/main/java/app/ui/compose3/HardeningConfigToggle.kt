/*
 * Turns a switch value into a copy of the config with removeDebuggerHooks set to that value, then
 * passes the copy to onConfigChanged.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig

class HardeningConfigToggle(
    private val config: AppHardeningConfig, private val onConfigChanged: (AppHardeningConfig) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(booleanValue: Boolean) {
        val updated = config.copy(removeDebuggerHooks = booleanValue)
        onConfigChanged(updated)
    }
}
