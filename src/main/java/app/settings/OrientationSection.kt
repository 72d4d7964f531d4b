package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.OrientationMode

/**
 * An app's screen orientation settings (`app.ui.compose3.ModuleContentLambda` 14 through `ld.l_2.m`): the landscape
 * switch ([landscape], its change to [onLandscapeChange]) and one row per orientation mode ([mode] is on; a tap hands
 * the mode to [onModeChange]). Guess from the arguments.
 */
@Composable
fun OrientationSection(landscape: Boolean, onLandscapeChange: (Any?) -> Unit, mode: OrientationMode, onModeChange: (Any?) -> Unit) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(Strings.landscapeMode)
            Switch(checked = landscape, onCheckedChange = { onLandscapeChange(it) })
        }
        OrientationMode.entries.forEach { option ->
            Row(modifier = Modifier.fillMaxWidth().clickable { onModeChange(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = option == mode, onClick = { onModeChange(option) })
                Text(option.name)
            }
        }
    }
}
