package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** One choice of the progress panel ([ProgressSection]): its label and what a tap does. */
class PanelOption(val label: String, val onClick: () -> Unit)

/**
 * The progress panel `ThemedPanelContent` draws: in [shape], the icon (when [iconRoundedAnim] is a
 * vector) over a spinner in [primary], the two options (the first in [onSurface], the second in
 * [onSurfaceMuted]) and a retry button in [error]/[onError] that runs [onRetry].
 */
@Composable
fun ProgressSection(
    primary: Color,
    onSurface: Color,
    onSurfaceMuted: Color,
    error: Color,
    onError: Color,
    shape: Shape,
    iconRoundedAnim: Any,
    primaryOption: PanelOption,
    secondaryOption: PanelOption,
    onRetry: () -> Unit,
) {
    Surface(shape = shape) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            if (iconRoundedAnim is ImageVector) Icon(iconRoundedAnim, contentDescription = null, tint = primary)
            CircularProgressIndicator(color = primary)
            Row {
                TextButton(onClick = primaryOption.onClick) { Text(primaryOption.label, color = onSurface) }
                TextButton(onClick = secondaryOption.onClick) { Text(secondaryOption.label, color = onSurfaceMuted) }
            }
            Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = error, contentColor = onError)) { Text(Strings.retry) }
        }
    }
}
