/*
 * Draws one app's usage row: the app icon, its name and its formatted total usage in one line,
 * with a progress bar underneath whose fill comes from elevation.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.stats.AppUsageStats
import com.brimevo.data.model.WebApp
import components.AppIcon

/**
 * App使用统计卡片内容
 */
@Composable
fun AppUsageCardContent(
    elevation: Float,
    webApp: WebApp,
    usageStats: AppUsageStats,
) {
    // Read once so the usage text and the bar share the same tertiary colour.
    val categoryColor1 = MaterialTheme.colorScheme.tertiary
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(webApp)
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the name all the width left after the icon and the usage text, so a
            // long name ends in an ellipsis on one line and the usage text keeps its place.
            Text(
                text = webApp.name,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = usageStats.formattedTotalUsage,
                color = categoryColor1,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The bar shows elevation as a fraction from 0 to 1. For example, 0.25 fills a quarter of
        // the width. The lambda reads the value when the bar draws.
        LinearProgressIndicator(
            progress = { elevation },
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp)),
            color = categoryColor1,
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
        )
    }
}
