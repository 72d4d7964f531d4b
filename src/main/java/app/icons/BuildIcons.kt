package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The build action's icon (`AppManageScreens`). */
object BuildIcons {
    @JvmStatic fun buildIcon(): ImageVector = ImageVector("Build")
}
