package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.flow.FlowCollectors
import kotlin.jvm.internal.Lambda

class RenderSectionHandler(val key: String, val modifier: Modifier, changed: Int, val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // Always 1. The constructor's changed value is not stored, and the incoming changedFlags
        // is ignored.
        val flags = updateChangedFlags(1)
        when (kind) {
            0 -> FlowCollectors.SectionHeader(key, modifier, composer, flags)
            else -> FlowCollectors.SectionLabel(key, modifier, composer, flags)
        }
    }
}
