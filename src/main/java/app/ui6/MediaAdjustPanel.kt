/*
 * Draws a stateless panel for adjusting an image's brightness, contrast and saturation. The caller
 * owns all three values and receives every change through its callbacks, so nothing here is kept
 * across recompositions. A header row holds a tinted icon tile, the title and a reset button
 * pushed to the far end. Below it come a hint line and three sliders, each with its own fixed
 * value range.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media.AlertDialogs
import com.brimevo.core.i18n.Strings

/**
 * 媒体图片调整面板内容
 * 支持亮度/对比度/饱和度调整
 */
@Composable
fun ColumnScope.MediaAdjustPanel(
    brightness: Float,
    onBrightnessChange: (Float) -> Unit,
    contrast: Float,
    onContrastChange: (Float) -> Unit,
    saturation: Float,
    onSaturationChange: (Float) -> Unit,
    accentColor: Color,
    onReset: () -> Unit
) {
    // The 16 dp padding surrounds the whole panel, so the header, hint and sliders share the same
    // left edge.
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 40 dp square with 12 dp rounded corners, filled with the accent color at 10%
            // alpha, gives the icon a faint tinted background.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(accentColor.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // The null content description marks the icon as decorative, so accessibility
                // services pass over it.
                Icon(Icons.Filled.Tune, contentDescription = null, modifier = Modifier.size(22.dp), tint = accentColor)
            }
            Spacer(Modifier.width(12.dp))
            Text(Strings.mediaImageAdjust, style = MaterialTheme.typography.titleMedium)
            // The weighted spacer takes all leftover width in the row, which pushes the reset
            // button to the trailing edge.
            Spacer(Modifier.weight(1f))
            // Only onReset is called; putting the three values back to their defaults is left to
            // the caller.
            TextButton(onClick = onReset) {
                Icon(Icons.Filled.Refresh, contentDescription = null, tint = accentColor)
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(
            Strings.mediaImageAdjustHint,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(12.dp))
        // Brightness and contrast share the range 0.5 to 2.0.
        AlertDialogs.QuickSlider(Strings.mediaBrightness, brightness, onBrightnessChange, 0.5f..2.0f, accentColor)
        AlertDialogs.QuickSlider(Strings.mediaContrast, contrast, onContrastChange, 0.5f..2.0f, accentColor)
        // Saturation starts at 0 rather than 0.5, unlike the other two sliders.
        AlertDialogs.QuickSlider(Strings.mediaSaturation, saturation, onSaturationChange, 0f..2.0f, accentColor)
    }
}
