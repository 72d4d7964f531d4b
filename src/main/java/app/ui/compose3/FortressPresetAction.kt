/*
 * Each call hands the fixed AppHardeningConfig.FORTRESS preset to onConfig, whatever the current
 * config is.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig
import kotlin.jvm.internal.Lambda

class FortressPresetAction(private val onConfig: (AppHardeningConfig) -> Unit) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        onConfig(AppHardeningConfig.FORTRESS)
    }
}
