package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import com.brimevo.core.extension.ExtensionModule

/** The edit mark a user module's row shows (built-in modules can't be edited). */
class ModuleEditAction(val module: ExtensionModule, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Icon(Icons.Filled.Edit, contentDescription = module.name)
}
