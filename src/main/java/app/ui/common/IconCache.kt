package app.ui.common

import androidx.compose.ui.graphics.vector.ImageVector

/** The update-push screen's empty-state icon (`AppManageScreens` slot 9). */
object IconCache {
    @JvmStatic fun updateIcon(): ImageVector = ImageVector("SystemUpdate")
}

/** The select-video button's icon (`AppManageScreens` slot 2). */
val videoFileIcon: ImageVector get() = ImageVector("VideoFile")
