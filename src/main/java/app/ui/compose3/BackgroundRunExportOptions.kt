package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BackgroundRunExportConfig

/**
 * The background-run card's export options, shown while background running is on. The config has
 * no field to edit yet (as in [BackgroundRunSection]), so the panel is empty and [onConfigChange]
 * is not called.
 */
@Composable
internal fun BackgroundRunExportOptions(
    config: BackgroundRunExportConfig,
    onConfigChange: (BackgroundRunExportConfig) -> Unit,
    expanded: MutableState<Boolean>,
) {
    Column {}
}
