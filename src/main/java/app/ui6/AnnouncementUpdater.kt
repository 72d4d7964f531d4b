/*
 * Turns one edited value into an updated announcement. The variant fixed at construction picks
 * which field of uiState.announcement to replace, and the untyped argument is cast to that field's
 * type. The resulting copy goes to onUpdate. The announcement is read from uiState on every call,
 * not captured once.
 */
package app.ui6

import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AnnouncementTemplateType
import app.announcement.ThemeItem
import app.community3.EditState

// Each variant copies the edited announcement with one field changed and hands it on.
class AnnouncementUpdater(
    private val onUpdate: ActionCallbacks,
    private val uiState: EditState,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(themeItem: Any?) {
        // Variant 11, and any number outside 0..10, lands in the else branch and sets vibrate.
        val announcement: Announcement = when (variant) {
            // valueOf throws IllegalArgumentException when the theme item's name matches no
            // template type constant.
            0 -> uiState.announcement.copy(
                templateType = AnnouncementTemplateType.valueOf((themeItem as ThemeItem).name)
            )

            1 -> uiState.announcement.copy(pinned = themeItem as Boolean)
            2 -> uiState.announcement.copy(showEmoji = themeItem as Boolean)
            3 -> uiState.announcement.copy(animationEnabled = themeItem as Boolean)
            4 -> uiState.announcement.copy(dismissible = themeItem as Boolean)
            5 -> uiState.announcement.copy(showOnce = themeItem as Boolean)
            6 -> uiState.announcement.copy(title = themeItem as String)
            7 -> uiState.announcement.copy(content = themeItem as String)
            8 -> {
                val text = themeItem as String
                // Blank input such as "   " stores null, so the link is cleared rather than kept
                // as whitespace.
                uiState.announcement.copy(linkUrl = if (text.isBlank()) null else text)
            }

            9 -> {
                val text = themeItem as String
                uiState.announcement.copy(linkText = if (text.isBlank()) null else text)
            }

            10 -> uiState.announcement.copy(fullScreen = themeItem as Boolean)
            else -> uiState.announcement.copy(vibrate = themeItem as Boolean)
        }
        onUpdate.invoke(announcement)
    }
}
