package app.community.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the forward and back arrow icons the publish form draws. */
object ArrowIconProvider {
    val arrowIcon: ImageVector = ImageVector("AutoMirrored.ArrowForward")
    val arrowBackIcon: ImageVector = ImageVector("AutoMirrored.ArrowBack")
    @JvmStatic fun more(): ImageVector = ImageVector("MoreVert")
    /** The move-up arrow of a toolbar row (ToolbarButtonContent 5). */
    @JvmStatic fun icon(): ImageVector = ImageVector("KeyboardArrowUp")
    /** The check box icon, built by its first drawer (`ScriptEditorLambdas` kind 21) and kept here. */
    @JvmStatic var cachedCheckBoxIcon: ImageVector? = null
    /** The line editor's move-up arrow. */
    @JvmStatic fun getArrowUpIcon(): ImageVector = ImageVector("KeyboardArrowUp")
    /** The keystore top bar's arrow. */
    @JvmStatic fun getIcon(): ImageVector = arrowIcon
    /** The activation gate's key icon. */
    @JvmStatic fun activationIcon(): ImageVector = ImageVector("Key")
    /** The swap-model action's Filled.SwapHoriz vector, built once by its first use. */
    @JvmField var swapHorizIcon: ImageVector? = null
}
