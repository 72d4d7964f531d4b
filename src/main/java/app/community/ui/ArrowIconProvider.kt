package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the forward and back arrow icons the publish form draws. */
object ArrowIconProvider {
    val arrowIcon: ImageVector = ImageVector("AutoMirrored.ArrowForward")
    val arrowBackIcon: ImageVector = ImageVector("AutoMirrored.ArrowBack")
    /** The script editor's check box vector, built once by its first use. */
    var cachedCheckBoxIcon: ImageVector? = null
    /** The line editor's move-up arrow. */
    @JvmStatic fun getArrowUpIcon(): ImageVector = ImageVector("KeyboardArrowUp")
    /** The keystore top bar's arrow. */
    @JvmStatic fun getIcon(): ImageVector = arrowIcon
}
