package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionModule

/** The surface at the head of a module card (kind 11): the module's icon (an emoji) with padding around it. */
class ModuleSurfaceContent(private val module: ExtensionModule, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Box(modifier = Modifier.padding(12.dp)) { Text(module.icon) }
    }
}
