/*
 * Holds ready-made composable lambdas for the community screens. Each one draws a single Text
 * taken from Strings or a single Icon with a fixed size, padding or tint, and two draw nothing.
 * They are vals on one object, so callers pass the same lambda instance wherever a `@Composable ()
 * -> Unit` slot is expected, and no state is shared between them. Keeping sizes and alphas here
 * means a visual change made in one place reaches every screen that uses that slot.
 */
package app.community.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import actionicons.CommunityIconsAndScreens
import app.agent.ui.AgentToolViews
import app.community.ui.ChevronDownIcon
import app.community.ui.DefaultIcons
import app.icons.BookmarkIcons
import app.icons.ChatIcons
import app.icons.OutlineIcons
import app.ui.AppIcons
import app.ui.common.CommonIcons
import com.brimevo.core.i18n.Strings

/**
 * Each lambda reads MaterialTheme only when it is invoked inside composition, so the colours and
 * typography follow whichever theme wraps the caller.
 */
internal object CommunityComposables {
    /**
     * The explicit Bold weight overrides whatever weight the titleLarge style carries.
     */
    val tabCommunityLabel: @Composable () -> Unit = {
        Text(
            text = Strings.tabCommunity,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
    }

    /**
     * A null contentDescription marks the icon as decorative for accessibility services; the 0.4
     * alpha fades it against onSurfaceVariant.
     */
    val defaultIcon: @Composable () -> Unit = {
        Icon(
            imageVector = DefaultIcons.getDefaultIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
        )
    }

    /**
     * No size or style is given, so the text takes the surrounding LocalTextStyle.
     */
    val communityReportText: @Composable () -> Unit = {
        Text(text = Strings.communityReport)
    }

    val reportIcon: @Composable () -> Unit = {
        Icon(
            imageVector = CommunityIconsAndScreens.getFlagIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }

    val whatsNewText: @Composable () -> Unit = {
        Text(
            text = Strings.communityWhatsNew,
            fontSize = 14.sp
        )
    }

    /**
     * No size modifier is set, so the drawn size depends on Icon's default minus the 2dp padding.
     * The white tint suits a dark backdrop.
     */
    val starIconSmall: @Composable () -> Unit = {
        Icon(
            imageVector = OutlineIcons.getStarOutlineIcon(),
            contentDescription = null,
            modifier = Modifier.padding(2.dp),
            tint = Color.White
        )
    }

    /**
     * Uses the same white tint and 2dp padding as starIconSmall, so the two can swap in the same
     * container.
     */
    val bookmarksIconSmall: @Composable () -> Unit = {
        Icon(
            imageVector = BookmarkIcons.getBookmarksIcon(),
            contentDescription = null,
            modifier = Modifier.padding(2.dp),
            tint = Color.White
        )
    }

    // Small dark circle that hosts the badge content.
    val overlayBadge: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.size(16.dp),
            shape = CircleShape,
            color = Color.Black.copy(alpha = 0.6f),
            content = CommunityBadgeComposables.badgeContent
        )
    }

    val starIcon: @Composable () -> Unit = {
        Icon(
            imageVector = OutlineIcons.getStarOutlineIcon(),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }

    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ChatIcons.close,
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
    }

    /**
     * Unlike searchGlyph, this icon carries a content description, so it is read aloud when used
     * as a button's only content.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = CommonIcons.getSearchIcon(),
            contentDescription = Strings.communitySearch,
            modifier = Modifier.size(21.dp)
        )
    }

    val linkAppText: @Composable () -> Unit = {
        Text(
            text = Strings.communityLinkApp,
            fontWeight = FontWeight.Bold
        )
    }

    val searchHintText: @Composable () -> Unit = {
        Text(
            text = Strings.communitySearchHint,
            fontSize = 14.sp
        )
    }

    /**
     * Draws the same vector as searchIcon but is decorative, at 20dp instead of 21dp.
     */
    val searchGlyph: @Composable () -> Unit = {
        Icon(
            imageVector = CommonIcons.getSearchIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }

    val bookmarksIcon: @Composable () -> Unit = {
        Icon(
            imageVector = BookmarkIcons.getBookmarksIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }

    /**
     * Announced as the bookmarks entry, while bookmarksIcon at 18dp is silent.
     */
    val bookmarkBorderIcon: @Composable () -> Unit = {
        Icon(
            imageVector = CommunityIconsAndScreens.getBookmarkBorderIcon(),
            contentDescription = Strings.communityBookmarks,
            modifier = Modifier.size(21.dp)
        )
    }

    /**
     * With no modifier, Material3's default icon size applies. The description names post creation
     * even though the vector comes from ChevronDownIcon.
     */
    val createPostIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ChevronDownIcon.getIcon(),
            contentDescription = Strings.communityCreatePost
        )
    }

    val allTagsText: @Composable () -> Unit = {
        Text(
            text = Strings.communityAllTags,
            fontSize = 12.sp
        )
    }

    val starIconMedium: @Composable () -> Unit = {
        Icon(
            imageVector = OutlineIcons.getStarOutlineIcon(),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
    }

    val postAppIcon: @Composable () -> Unit = {
        Icon(
            imageVector = AppIcons.getAppIcon(),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }

    val postTitle: @Composable () -> Unit = {
        Text(
            text = Strings.communityPost,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Draws the same icon at the same size as postAppIcon and notificationsAppIcon; changing one
     * leaves the others as they are.
     */
    val replyAppIcon: @Composable () -> Unit = {
        Icon(
            imageVector = AppIcons.getAppIcon(),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }

    /**
     * A 0.3 alpha dims the placeholder so it reads as a hint rather than entered text.
     */
    val replyHint: @Composable () -> Unit = {
        Text(
            text = Strings.communityPostYourReply,
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
            fontSize = 14.sp
        )
    }

    val sendIcon: @Composable () -> Unit = {
        Icon(
            imageVector = AgentToolViews.getSendIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }

    /**
     * A larger and slightly stronger variant of defaultIcon, at 20dp and 0.45 alpha against 18dp
     * and 0.4.
     */
    val defaultIconLarge: @Composable () -> Unit = {
        Icon(
            imageVector = DefaultIcons.getDefaultIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.45f)
        )
    }

    val notificationsTitle: @Composable () -> Unit = {
        Text(
            text = Strings.communityNotifications,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }

    val notificationsAppIcon: @Composable () -> Unit = {
        Icon(
            imageVector = AppIcons.getAppIcon(),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }

    val doneAllIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.DoneAll,
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }

    /**
     * An empty body fills a required slot while drawing nothing and taking no space.
     */
    val emptyLeadingContent: @Composable () -> Unit = {}

    val emptyTrailingContent: @Composable () -> Unit = {}
}
