package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of shared material icons (the downward arrow and kin), built once each. */
object ArrowDownIconProvider {
    @JvmStatic fun arrowDown(): ImageVector = ImageVector("KeyboardArrowDown")
    /** The line editor's move-down arrow and the collapse arrow. */
    @JvmStatic fun getArrowDownIcon(): ImageVector = arrowDown()
    @JvmStatic fun getArrowUpIcon(): ImageVector = ImageVector("KeyboardArrowUp")
    /** The preview button's icon. */
    @JvmStatic fun getPreviewIcon(): ImageVector = ImageVector("Visibility")
}
