package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig

/** Passes on a copy of the config with the toggled flag. */
class AppHardeningOptionUpdate(val config: AppHardeningConfig, val onUpdate: (AppHardeningConfig) -> Unit) : Function1<Boolean, Unit> {
    /**
     * Only enableRootDetection changes. The rest is copied from the captured config.
     */
    override fun invoke(it: Boolean) = onUpdate(config.copy(enableRootDetection = it))
}
