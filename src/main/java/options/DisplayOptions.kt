package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Rows of a display-option picker. */
object DisplayOptions {
    /** One option: a radio button on while it is the chosen one, and its label; a click chooses it. */
    @JvmStatic
    fun optionItem(option: DisplayOption, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
            RadioButton(selected = selected, onClick = onClick)
            Text(option.label)
        }
}
