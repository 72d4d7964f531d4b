package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig

class HardeningOtherFlagSetter(private val config: AppHardeningConfig, private val callback: (AppHardeningConfig) -> Unit) : (Boolean) -> Unit {
    /**
     * Reports a copy of config with only emulatorDetection set to enabled.
     */
    override fun invoke(enabled: Boolean) { callback(config.copy(emulatorDetection = enabled)) }
}
