package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionModule

/** Rows of a module selection list. */
object ModuleSelectItems {
    /** One module: a checkbox on while it is selected, and its name; a click toggles it. */
    @JvmStatic
    fun moduleSelectItem(module: ExtensionModule, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
            Checkbox(checked = selected, onCheckedChange = { onClick() })
            Text(module.name)
        }
}
