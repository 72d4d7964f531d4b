package app.community.ui3

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared pieces of the community screens: the icons its callers take from here, and the route of
 * one post (`community_post/{postId}`).
 */
object CommunityComponents {
    /** The Replay icon once a caller has built it (built on first use, then kept). */
    @JvmStatic
    var replayIcon: ImageVector? = null

    @get:JvmName("closeIconValue")
    val closeIcon: ImageVector get() = getCloseIcon()
    @get:JvmName("extensionIconValue")
    val extensionIcon: ImageVector get() = getExtensionIcon()
    @get:JvmName("groupsIconValue")
    val groupsIcon: ImageVector get() = getGroupsIcon()

    @JvmStatic fun getCloseIcon(): ImageVector = ImageVector("Close")
    @JvmStatic fun getErrorIcon(): ImageVector = ImageVector("Error")
    @JvmStatic fun errorIcon(): ImageVector = getErrorIcon()
    @JvmStatic fun getExtensionIcon(): ImageVector = ImageVector("Extension")
    @JvmStatic fun getGroupsIcon(): ImageVector = ImageVector("Groups")
    @JvmStatic fun getPersonIcon(): ImageVector = ImageVector("Person")
    @JvmStatic fun getRepeatIcon(): ImageVector = ImageVector("Repeat")
    @JvmStatic fun getStarIcon(): ImageVector = ImageVector("Star")
}
