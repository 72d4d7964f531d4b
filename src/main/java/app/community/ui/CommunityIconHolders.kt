package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The create-post action's icon. */
object ChevronDownIcon {
    @JvmStatic fun getIcon(): ImageVector = ImageVector("KeyboardArrowDown")
    /** The same arrow, filled (the model section's expand chevron). */
    @JvmStatic fun iconFilled(): ImageVector = ImageVector("Filled.KeyboardArrowDown")
    /** A row's forward chevron and the edit pencil (the account pieces of AuthSession). */
    @JvmStatic fun getChevronIcon(): ImageVector = ImageVector("ChevronRight")
    @JvmStatic fun getEditIcon(): ImageVector = ImageVector("Edit")
    @JvmStatic fun getChevronDown(): ImageVector = getIcon()
    @JvmStatic fun getReadyIcon(): ImageVector = ImageVector("CheckCircle")
    /** The expand arrow of a collapsed section (ComposeScreenLambda's toggles). */
    @JvmStatic fun getExpandIcon(): ImageVector = ImageVector("ExpandMore")
}

/** The faint placeholder icon of an empty or loading community row, and a store app's icon. */
object DefaultIcons {
    @JvmStatic fun getDefaultIcon(): ImageVector = ImageVector("ChatBubbleOutline")
    @JvmStatic fun getAppIcon(): ImageVector = ImageVector("Android")
    @JvmStatic fun getFlightIcon(): ImageVector = ImageVector("Flight")
    @JvmStatic fun getPostNameIcon(): ImageVector = ImageVector("Article")
    @JvmStatic fun copy(): ImageVector = ImageVector("ContentCopy")
    @JvmStatic fun getCopyIcon(): ImageVector = copy()
    @JvmStatic fun getLoadingIcon(): ImageVector = ImageVector("HourglassEmpty")
    /** The small action icon of the app-management row slots (`AppManageScreens.iconButton`). */
    @JvmStatic fun actionIcon(): ImageVector = ImageVector("Add")
    /** The player's forward-5 vector, built once by its first use. */
    @JvmStatic var forward5Icon: ImageVector? = null
    /** The preview-listen button's play icon while nothing plays. */
    @JvmStatic fun idleIcon(): ImageVector = ImageVector("PlayCircleOutline")
    /** The add button's icon. */
    @JvmStatic fun getIcon(): ImageVector = ImageVector("Add")
}

/** The list icon AuthSession's last piece draws. */
object CommunityListPage {
    @JvmStatic fun getIcon(): ImageVector = ImageVector("List")
}
