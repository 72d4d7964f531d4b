/*
 * Draws the body of an app card in one of two layouts chosen by variant. Variant 0 is a compact
 * row with the icon, name, package, a size-and-version line and a trailing action icon. Any other
 * value gives a roomier row labelled as the original app, showing the package and version. Both
 * layouts draw the app's drawable as a 48 dp bitmap and fall back to a tinted box with a generic
 * icon when info.icon is null. The private formatSize extension turns the byte count into the
 * readable text that only variant 0 shows.
 */
package app.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.brimevo.core.i18n.Strings
import java.util.Locale

// Content of an EnhancedElevatedCard showing an app's icon and details.
@Composable
fun ColumnScope.AppCardContent3(variant: Int, info: AppInfo) {
    when(variant) {
        0 -> Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The placeholder box appears only when icon is null. Image returns Unit, which is
            // non-null, so the let result never triggers the elvis fallback.
            info.icon?.let {
                Image(
                    bitmap = it.toBitmap().asImageBitmap(),
                    contentDescription = info.name,
                    modifier = Modifier.size(48.dp).clip(MaterialTheme.shapes.small)
                )
            } ?: Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.shapes.small),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    fallbackAppIcon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column the width left after the icon, the spacer and the
            // trailing icon, so long names ellipsize instead of pushing the action icon off the
            // row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    info.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    info.packageName,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
                )
                // Shows size and version on one line; for example, 1536 bytes with version 2.0
                // reads "v2.0 · 1.5 KB".
                Text(
                    info.size.formatSize(info.version),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Icon(
                cardActionIcon(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        else -> Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            info.icon?.let {
                Image(
                    bitmap = it.toBitmap().asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).clip(MaterialTheme.shapes.small)
                )
            } ?: Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.shapes.small),
                contentAlignment = Alignment.Center
            ) {
                Icon(fallbackAppIcon(), contentDescription = null)
            }
            Spacer(Modifier.width(16.dp))
            // This column has no weight, so it sizes to its content, and none of its texts set
            // maxLines, so long names wrap.
            Column {
                Text(
                    Strings.originalApp,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelSmall
                )
                Text(info.name, style = MaterialTheme.typography.titleMedium)
                Text(
                    "${info.packageName} · v${info.version}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Picks the largest binary unit whose value is at least one. For example, 3,145,728 bytes gives mb
 * 3.0 and "3.0 MB", 1536 gives kb 1.5 and "1.5 KB", and 512 gives "512 B". The default locale
 * decides the decimal separator, so some locales print "1,5 KB".
 */
private fun Long.formatSize(version: String): String {
    val kb = this / 1024.0
    val mb = kb / 1024.0
    val size = when {
        mb >= 1 -> String.format(Locale.getDefault(), "%.1f MB", mb)
        kb >= 1 -> String.format(Locale.getDefault(), "%.1f KB", kb)
        else -> "${this} B"
    }
    return "v$version · $size"
}
