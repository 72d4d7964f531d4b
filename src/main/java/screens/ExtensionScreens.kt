package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose3.ExtensionModuleSelectLambda
import com.brimevo.core.extension.ExtensionModule
import ui.ActionCallbacks

/** Extension screen pieces ComposeLambda2 restarts (kinds 11, 12). */
@Suppress("UNUSED_PARAMETER")
object ExtensionScreens {
    /** A text setting: its value in a field whose changes go to [callbacks]. */
    fun TextValueSection(value: String, callbacks: ActionCallbacks, composer: Composer, changed: Int) =
        OutlinedTextField(value, { callbacks.onChange(it) }, Modifier.fillMaxWidth())

    /** One module in the picker: its icon, name and description; a tap runs [onSelect] (its selection toggle). */
    fun ExtensionModuleItem(module: ExtensionModule, onSelect: ExtensionModuleSelectLambda, composer: Composer, changed: Int) =
        Column(Modifier.fillMaxWidth().clickable { onSelect() }) {
            Text(module.icon + " " + module.name)
            Text(module.description)
        }
}
