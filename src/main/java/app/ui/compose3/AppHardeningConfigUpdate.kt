package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig

/** Passes on a copy of the config with the toggled flag. */
class AppHardeningConfigUpdate(val config: AppHardeningConfig, val onUpdate: (AppHardeningConfig) -> Unit) : Function1<Boolean, Unit> {
    /**
     * Only enableBackgroundImage changes. The other fields come from the config captured at
     * creation.
     */
    override fun invoke(it: Boolean) = onUpdate(config.copy(enableBackgroundImage = it))
}
