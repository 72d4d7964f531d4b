package app.ui.common

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon its callers name: today's chip of a user's online time. */
object AiIcons {
    @JvmStatic fun getTodayIcon(): ImageVector = ImageVector("Today")
}
