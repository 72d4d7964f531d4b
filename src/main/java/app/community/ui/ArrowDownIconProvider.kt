package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of shared material icons (the downward arrow and kin), built once each. */
object ArrowDownIconProvider {
    @JvmStatic fun arrowDown(): ImageVector = ImageVector("KeyboardArrowDown")
    /** The AI module developer's usage-help icon (the same arrow). */
    @JvmStatic fun getIcon(): ImageVector = arrowDown()
    /** The move-down arrow of a toolbar row (ToolbarButtonContent 6). */
    @JvmStatic fun icon(): ImageVector = arrowDown()
    @JvmStatic fun getCodeIcon(): ImageVector = ImageVector("Code")
    @JvmStatic fun getRunIcon(): ImageVector = ImageVector("PlayArrow")
    /** The open-in-browser icon, built by its first drawer (`MenuActions.OPEN_IN_BROWSER`) and kept here. */
    @JvmStatic var openInBrowserIcon: ImageVector? = null
    /** The line editor's move-down arrow and the collapse arrow. */
    @JvmStatic fun getArrowDownIcon(): ImageVector = arrowDown()
    @JvmStatic fun getArrowUpIcon(): ImageVector = ImageVector("KeyboardArrowUp")
    /** The preview button's icon. */
    @JvmStatic fun getPreviewIcon(): ImageVector = ImageVector("Visibility")
    /** The play button's icon and the collapse arrow of an expanded section (ComposeScreenLambda's toggles). */
    @JvmStatic fun getPlayIcon(): ImageVector = ImageVector("PlayArrow")
    @JvmStatic fun getCollapseIcon(): ImageVector = ImageVector("ExpandLess")
}
