package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.data.model.ModelCapability

/** A capability chip's label (`CloudPanelContent` 3 and 4): the capability's name. */
class CapabilityChipLabel(private val capability: ModelCapability, private val kind: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        Text(capability.name)
    }
}
