package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Option rows, called in restart form. */
object OptionViews {
    /** A radio button and the option's label; clicking the row calls [onSelect]. */
    @JvmStatic
    @Composable
    fun OptionRow(option: OptionItem, selected: Boolean, onSelect: () -> Any?, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { onSelect() }.padding(12.dp)) {
            RadioButton(selected = selected, onClick = { onSelect() })
            Text(option.label)
        }
    }
}
