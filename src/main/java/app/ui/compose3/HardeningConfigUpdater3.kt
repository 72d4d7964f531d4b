/*
 * Each call passes onChange a copy of the captured config with enabled set to the given Boolean,
 * so repeated calls all start from the same base.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig
import kotlin.jvm.internal.Lambda

class HardeningConfigUpdater3(
    private val config: AppHardeningConfig,
    private val onChange: (AppHardeningConfig) -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(input: Boolean) {
        onChange(config.copy(enabled = input))
    }

}
