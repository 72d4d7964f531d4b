/*
 * Two groups of FlowRow items that show a media file's size and format, each part drawn only when
 * its value is non-null. MediaInfoRow shows icon-and-caption rows with localized captions, size
 * first. MediaInfoBadges shows bare tinted badges, format first. Both take the format from the
 * text after the last slash of the MIME type and format the size through formatFileSize.
 */
package app.ui6

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.ui.helpers.UiHelpers.formatFileSize

/**
 * The FlowRowScope parameter is an experimental layout API, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class MediaInfoRow(
    private val fileSize: Long?,
    private val mimeType: String?,
    private val tint: Color
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // When both values are null, the call adds no children to the caller's FlowRow.
        if (fileSize != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = ExtensionIcons.storage(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = tint
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The caption and value are joined as "<caption>: <size>", with the size text
                // coming from formatFileSize.
                Text(
                    text = Strings.mediaFileSize + ": ${formatFileSize(fileSize)}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        if (mimeType != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = MediaIcons.format(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = tint
                )
                Spacer(modifier = Modifier.width(4.dp))
                // For "image/png" this shows "<caption>: png". A MIME type with no slash is shown
                // whole, because substringAfterLast returns the full string when the delimiter is
                // missing.
                Text(
                    text = Strings.mediaFormat + ": ${mimeType.substringAfterLast("/")}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }

}

@OptIn(ExperimentalLayoutApi::class)
internal class MediaInfoBadges(
    private val mimeType: String?,
    private val fileSize: Long?,
    private val tint: Color
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // For "video/mp4" the badge reads "MP4".
        if (mimeType != null) {
            // Subtype of the MIME type, shown in upper case
            val format = mimeType.substringAfterLast("/").uppercase()
            // The badge background is the tint at 12% alpha with text in full tint, so badge
            // colors follow whatever tint the caller passes.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = tint.copy(alpha = 0.12f)
            ) {
                Text(text = format, color = tint)
            }
        }
        if (fileSize != null) {
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = tint.copy(alpha = 0.12f)
            ) {
                // Unlike MediaInfoRow, the size badge has no caption, only the formatted value.
                Text(text = formatFileSize(fileSize), color = tint)
            }
        }
    }

}
