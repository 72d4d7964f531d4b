package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionModule

/**
 * The surface at the head of a module card (kinds 0 and 11): the module's icon (an emoji) with padding around it;
 * kind 1 (a module row's badge, `app.ui.compose3.ScreenContentLambda6` 1): its run mode's name.
 */
class ModuleSurfaceContent(private val module: ExtensionModule, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 1) Text(module.runMode.displayName, Modifier.padding(horizontal = 6.dp))
        else Box(modifier = Modifier.padding(12.dp)) { Text(module.icon) }
    }
}
