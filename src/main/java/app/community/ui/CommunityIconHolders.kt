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
}

/** The faint placeholder icon of an empty or loading community row, and a store app's icon. */
object DefaultIcons {
    @JvmStatic fun getDefaultIcon(): ImageVector = ImageVector("ChatBubbleOutline")
    @JvmStatic fun getAppIcon(): ImageVector = ImageVector("Android")
    @JvmStatic fun getFlightIcon(): ImageVector = ImageVector("Flight")
    @JvmStatic fun getPostNameIcon(): ImageVector = ImageVector("Article")
}

/** The list icon AuthSession's last piece draws. */
object CommunityListPage {
    @JvmStatic fun getIcon(): ImageVector = ImageVector("List")
}
