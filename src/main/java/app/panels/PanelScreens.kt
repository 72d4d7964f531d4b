package app.panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** Panels, called in restart form. */
object PanelScreens {
    /** The panel's title and text, and a close button that calls [onClose]. */
    @JvmStatic
    @Composable
    fun panel(state: PanelState, onClose: () -> Unit, composer: Composer?, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(state.title)
            Text(state.text)
            TextButton(onClick = onClose) { Text(Strings.close) }
        }
    }
}
