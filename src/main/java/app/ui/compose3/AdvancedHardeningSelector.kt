package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig
import kotlin.jvm.internal.Lambda

class AdvancedHardeningSelector(
    private val onAdvancedSelected: (AppHardeningConfig) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Always passes ADVANCED, whatever the current selection is.
     */
    override fun invoke() {
        onAdvancedSelected(AppHardeningConfig.ADVANCED)
    }
}
