package app.media

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object AlertDialogs {
    /** A horizontal divider of [thickness] in [color] (the media card's separator). */
    @JvmStatic
    @Composable
    fun divider(thickness: androidx.compose.ui.unit.Dp, color: Color) =
        androidx.compose.material3.HorizontalDivider(thickness = thickness, color = color)

    /** The compiled form's text button (minified `x0.w3_2.q`): the dependency card's expand / collapse button. */
    @JvmStatic
    fun DismissDialog(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                      content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        x0.w3_2.q(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults)

    /** A toolbar button showing [content] (a slot holder's content); [colors] is taken and not drawn (the stand-in draws no colours). */
    @Composable
    fun ToolbarButton(onClick: (() -> Unit)?, colors: Any? = null, content: Any?) {
        androidx.compose.material3.TextButton(onClick = onClick ?: {}) { androidx.compose.ui.node.runContent(content, androidx.compose.runtime.currentComposer) }
    }

    /** A toolbar text button showing [content]. */
    @Composable
    fun ToolbarTextButton(onClick: (() -> Unit)?, content: Any?) {
        androidx.compose.material3.TextButton(onClick = onClick ?: {}) { androidx.compose.ui.node.runContent(content, androidx.compose.runtime.currentComposer) }
    }

    /** A labelled slider with its value in percent, tinted with the accent colour. */
    @Composable
    fun QuickSlider(
        label: String,
        value: Float,
        onValueChange: (Float) -> Unit,
        range: ClosedFloatingPointRange<Float>,
        accentColor: Color
    ) {
        Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Slider(value = value, onValueChange = onValueChange, modifier = Modifier.weight(1f), valueRange = range)
            Text("${(value * 100).toInt()}%", color = accentColor, style = MaterialTheme.typography.bodySmall)
        }
    }
}
