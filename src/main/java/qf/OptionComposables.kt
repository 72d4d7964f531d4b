package qf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Option rows of the pickers (`app.ui.compose3.ModuleContentLambda` 0 and 1): an icon option and a text option, each
 * checked when selected; a tap on the icon option hands its new checked value to the handler, on the text option its label (guesses).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object OptionComposables {
    @JvmStatic
    fun IconOption(painter: Painter, label: String, selected: Boolean, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        Row(Modifier.clickable { onChange(!selected) }.padding(8.dp)) {
            Icon(painter, contentDescription = label)
            Text(label)
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }

    @JvmStatic
    fun TextOption(label: String, selected: Boolean, onSelect: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        Row((modifier ?: Modifier).clickable { onSelect(label) }.padding(8.dp)) {
            Text(label)
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
}
