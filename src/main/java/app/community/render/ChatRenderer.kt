package app.community.render

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The avatar and badge icons AuthSession's pieces draw. */
object ChatRenderer {
    @JvmStatic fun getAvatarIcon(): ImageVector = ImageVector("AccountCircle")
    @JvmStatic fun getBadgeIcon(): ImageVector = ImageVector("Verified")
    @JvmStatic fun chatIcon(): ImageVector = ImageVector("ChatBubbleOutline")
    /** The chat's "go to settings" action icon (`app.ui5.GoToSettingsAction`). */
    @JvmStatic fun getSettingsIcon(): ImageVector = ImageVector("Settings")
    @JvmStatic fun getMediaIcon(): ImageVector = ImageVector("PermMedia")
    /** A status dot in [color] while [enabled], grey otherwise; its description is the [level]. */
    @JvmStatic @Composable
    fun StatusIcon(enabled: Boolean, color: Long, level: Int, modifier: Modifier) =
        Icon(ImageVector("Circle"), contentDescription = level.toString(), modifier = modifier, tint = if (enabled) Color(color) else Color.Gray)
}
