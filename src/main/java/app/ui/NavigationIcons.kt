package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The navigation back arrow (a previous step, a top bar's back). */
object NavigationIcons {
    @JvmStatic fun getBackIcon(): ImageVector = ImageVector("AutoMirrored.ArrowBack")
}
