/*
 * Takes a new threat response, copies the captured config with only `threatResponse` replaced, and
 * hands that copy to `onUpdate`.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig
import kotlin.jvm.internal.Lambda

internal class HardeningConfigThreatUpdater(private val config: AppHardeningConfig, private val onUpdate: Function1<AppHardeningConfig, Unit>) : Lambda<Unit>(1), Function1<AppHardeningConfig.ThreatResponse, Unit> {

    override fun invoke(threatResponse: AppHardeningConfig.ThreatResponse) {
        onUpdate.invoke(config.copy(threatResponse = threatResponse))
    }

}
