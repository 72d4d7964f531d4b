package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig
import kotlin.jvm.internal.Lambda

/**
 * The response is fixed at construction, and each call reports that same value.
 */
class ThreatResponseSelector(val onSelected: (AppHardeningConfig.ThreatResponse) -> Unit, val response: AppHardeningConfig.ThreatResponse) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSelected(response)
    }
}
