package app.chat

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon its callers name: the year chip of a user's online time. */
object CheckIcon {
    @JvmStatic fun getYearIcon(): ImageVector = ImageVector("CalendarMonth")
}
