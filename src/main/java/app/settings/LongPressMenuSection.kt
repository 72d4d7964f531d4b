package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LongPressMenuStyle

/**
 * The long-press menu's style in an app's settings: one choice a row ([style] is on); a tap hands the style to
 * [onStyleChange] (the editor's update, `ViewModelUpdate` kind 3).
 */
@Composable
fun LongPressMenuSection(style: LongPressMenuStyle, onStyleChange: (Any?) -> Unit) {
    Column {
        Text(Strings.longPressMenuSettings)
        LongPressMenuStyle.entries.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onStyleChange(option) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option == style, onClick = { onStyleChange(option) })
                Text(option.name)
            }
        }
    }
}
