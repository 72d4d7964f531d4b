package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcTheme

/**
 * Preview card for one LRC theme: a name row, a strip with sample lyrics over backgroundColor,
 * then a summary line. textSize and textAlpha are used as the two lyric colours.
 */
@Composable
fun LrcThemePreviewContent(backgroundColor: Color, theme: LrcTheme, showIcon: Boolean, textSize: Color, textAlpha: Color) {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(theme.name, style = MaterialTheme.typography.titleMedium)
            // The trailing icon appears only when showIcon is set, and it has no content
            // description.
            if (showIcon) { Icon(imageVector = s6.r.k(), contentDescription = null, tint = MaterialTheme.colorScheme.primary) }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // clip comes before background so the colour fills only the rounded 8dp strip, which has a
        // fixed 60dp height.
        Box(modifier = Modifier.fillMaxWidth().height(60.dp).clip(RoundedCornerShape(8.dp)).background(backgroundColor), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = Strings.sampleLyricsText, color = textSize, style = MaterialTheme.typography.bodyMedium)
                // The second line uses textAlpha at 70% opacity, so it draws dimmer than the
                // first.
                Text(text = "Example Lyrics Text", color = textAlpha.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The footer names the theme's animation type and position.
        Text(text = "\u52a8\u753b: ${theme.animationType} | \u4f4d\u7f6e: ${theme.position}", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}
