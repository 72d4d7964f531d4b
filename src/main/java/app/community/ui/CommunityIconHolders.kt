package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The create-post action's icon. */
object ChevronDownIcon {
    @JvmStatic fun getIcon(): ImageVector = ImageVector("KeyboardArrowDown")
}

/** The faint placeholder icon of an empty or loading community row, and a store app's icon. */
object DefaultIcons {
    @JvmStatic fun getDefaultIcon(): ImageVector = ImageVector("ChatBubbleOutline")
    @JvmStatic fun getAppIcon(): ImageVector = ImageVector("Android")
}
