package app.community.render

import androidx.compose.ui.graphics.vector.ImageVector

/** The avatar and badge icons AuthSession's pieces draw. */
object ChatRenderer {
    @JvmStatic fun getAvatarIcon(): ImageVector = ImageVector("AccountCircle")
    @JvmStatic fun getBadgeIcon(): ImageVector = ImageVector("Verified")
    @JvmStatic fun chatIcon(): ImageVector = ImageVector("ChatBubbleOutline")
    /** The chat's "go to settings" action icon (`app.ui5.GoToSettingsAction`). */
    @JvmStatic fun getSettingsIcon(): ImageVector = ImageVector("Settings")
    @JvmStatic fun getMediaIcon(): ImageVector = ImageVector("PermMedia")
}
