package app.announcement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AnnouncementTemplateType

/** An announcement as it is shown: the announcement, its template, and whether it shows its emoji and animates. */
data class AnnouncementConfig(
    val announcement: Announcement,
    val template: AnnouncementTemplateType,
    val showEmoji: Boolean,
    val animationEnabled: Boolean,
)

/**
 * The frame every template shares: the title and text, the link in the template's style
 * ([LinkButtonLambda] of [variant]), "got it" and the close button.
 */
private fun announcementLayout(
    state: AnnouncementConfig, variant: Int, onDismiss: () -> Unit, onLinkClick: (Any?) -> Unit, onAction: (Any?) -> Unit,
) {
    val announcement = state.announcement
    Column(Modifier.padding(16.dp)) {
        Row {
            if (state.showEmoji) Text("📢")
            Text(announcement.title, fontWeight = FontWeight.Bold)
            IconButton(onClick = onDismiss) { CloseButtonContent.closeButtonContent() }
        }
        Text(announcement.content)
        val link = announcement.linkUrl
        if (!link.isNullOrBlank()) {
            TextButton(onClick = { onLinkClick(link) }) { LinkButtonLambda(state, variant).invoke(this, currentComposer, 0) }
        }
        TextButton(onClick = { onAction(null) }) { PremiumButtonContent.gotItButtonContent() }
    }
}

fun MinimalAnnouncementBar(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 0, onClick, leadingIcon, trailingIcon)

fun GradientCardAnnouncement(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 1, onClick, leadingIcon, trailingIcon)

fun OutlinedAnnouncement(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 2, onClick, leadingIcon, trailingIcon)

fun FloatingCardAnnouncement(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 3, onClick, leadingIcon, trailingIcon)

fun CompactAnnouncementBar(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 4, onClick, leadingIcon, trailingIcon)

fun ChipAnnouncement(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 5, onClick, leadingIcon, trailingIcon)

fun BottomBarAnnouncement(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 6, onClick, leadingIcon, trailingIcon)

fun ImageHeaderAnnouncement(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 7, onClick, leadingIcon, trailingIcon)

fun FloatingActionAnnouncement(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 8, onClick, leadingIcon, trailingIcon)

fun GradientBackgroundAnnouncement(state: AnnouncementConfig, onClick: () -> Unit, leadingIcon: (Any?) -> Unit, trailingIcon: (Any?) -> Unit, composer: Composer, changed: Int) =
    announcementLayout(state, 9, onClick, leadingIcon, trailingIcon)

/** A template choice in the announcement editor: the template itself. */
typealias ThemeItem = AnnouncementTemplateType
