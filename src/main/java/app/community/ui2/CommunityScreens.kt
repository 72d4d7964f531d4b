package app.community.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.time.Instant

/** Helpers of the community user screens: the user row, time and duration labels, tag colours and icons. */
object CommunityScreens {
    @JvmStatic fun announcementIcon(): ImageVector = ImageVector("Campaign")
    @JvmStatic fun blockIcon(): ImageVector = ImageVector("Block")
    @JvmStatic fun getImageIcon(): ImageVector = ImageVector("Image")
    @JvmStatic fun rateReviewIcon(): ImageVector = ImageVector("RateReview")
    @JvmStatic fun refreshIcon(): ImageVector = ImageVector("Refresh")

    /** "5分钟前"-style label of how long ago an ISO-8601 instant was; the text itself if it is no instant. */
    @JvmStatic
    fun formatRelativeTime(time: String): String {
        val then = try { Instant.parse(time).toEpochMilli() } catch (e: Exception) { return time }
        val mins = (System.currentTimeMillis() - then) / 60000
        val hours = mins / 60
        val days = hours / 24
        return when {
            days > 0 -> "${days}天前"
            hours > 0 -> "${hours}小时前"
            mins > 1 -> "${mins}分钟前"
            else -> "刚刚"
        }
    }

    /** Online time in seconds as hours and minutes, e.g. 5400 gives "1h 30m". */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
    }

    /** The colour of a tag: a fixed palette entry chosen by the tag's text, as an ARGB value. */
    @JvmStatic
    fun languageColor(tag: String): Long {
        val palette = longArrayOf(0xFF42A5F5, 0xFF66BB6A, 0xFFFFB74D, 0xFFAB47BC, 0xFFEF5350, 0xFF26A69A, 0xFF8D6E63)
        return palette[Math.floorMod(tag.lowercase().hashCode(), palette.size)]
    }

    /** One user's row: avatar, name (a developer mark when set), @username and an optional subtitle. */
    @Composable
    @JvmStatic
    fun UserHeader(
        displayName: String, username: String, avatarUrl: String?, isDeveloper: Boolean, subtitle: String?,
        onClick: () -> Unit, composer: Composer? = null, changed: Int = 0, defaults: Int = 0,
    ) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
            if (avatarUrl != null) AsyncImage(model = avatarUrl, contentDescription = username)
            Column(Modifier.padding(start = 12.dp)) {
                Text(if (isDeveloper) "$displayName ✓" else displayName)
                Text("@$username")
                if (subtitle != null) Text(subtitle)
            }
        }
    }
}
