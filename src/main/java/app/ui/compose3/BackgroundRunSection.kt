package app.ui.compose3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brimevo.data.model.BackgroundRunExportConfig

/**
 * The export's background running: a card whose body is the first commit's [BackgroundRunContent] (icon tile, title,
 * description, switch, and the export options while on); the switch reports through [onEnabledChange].
 */
@Composable
fun BackgroundRunSection(
    enabled: Boolean,
    config: BackgroundRunExportConfig,
    onEnabledChange: (Boolean) -> Unit,
    onConfigChange: (BackgroundRunExportConfig) -> Unit,
) {
    // Whether the options panel is expanded (view state, kept while the panel is hidden).
    val options = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth(), content = BackgroundRunContent(enabled, onEnabledChange, config, onConfigChange, options))
}
