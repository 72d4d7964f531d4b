package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's own icon, shown in the community screens' top bars. */
object AppIcons {
    @JvmStatic fun getAppIcon(): ImageVector = ImageVector("Apps")
}
