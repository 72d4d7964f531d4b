/*
 * Boolean handler that passes the callback a copy of config with enableDebugDetection set to the
 * checked value.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig

class HardeningConfigUpdater6(val config: AppHardeningConfig, val callback: (AppHardeningConfig) -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) { callback(config.copy(enableDebugDetection = checked)) }
}
