package app.floating

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.FloatingWindowConfig

/** The floating window's section: its heading (its config has no field to edit yet; [onChange] is carried). */
@Composable
fun FloatingWindowSection(config: FloatingWindowConfig, onChange: (Any?) -> Unit, modifier: Modifier?) {
    Text(text = Strings.formFloatingWindow, modifier = modifier ?: Modifier)
}
