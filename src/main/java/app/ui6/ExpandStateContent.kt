package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** The header of the status bar's expandable style card (kind 15): its title and an arrow that follows [expandedState]. */
class ExpandStateContent(private val expandedState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Row(Modifier.fillMaxWidth().padding(12.dp)) {
            Text(Strings.statusBarStyleConfig, modifier = Modifier.weight(1f))
            Text(if (expandedState.value) "▲" else "▼")
        }
    }
}
