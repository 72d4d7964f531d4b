package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig

class HardeningFlagSetter(private val config: AppHardeningConfig, private val callback: (AppHardeningConfig) -> Unit) : (Boolean) -> Unit {
    /**
     * Reports a copy of config with only debuggerDetection set to enabled.
     */
    override fun invoke(enabled: Boolean) { callback(config.copy(debuggerDetection = enabled)) }
}
