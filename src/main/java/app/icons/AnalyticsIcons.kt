package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The analytics icon of the standard and maximum option rows. */
object AnalyticsIcons {
    @JvmStatic fun getAnalyticsIcon(): ImageVector = ImageVector("Analytics")
}
