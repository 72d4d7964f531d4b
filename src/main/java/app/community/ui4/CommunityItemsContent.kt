/*
 * Supplies fixed composable lambdas that serve as reusable slot content: empty-state rows for lazy
 * lists, fixed-height spacers, button labels, a loading footer and a notifications icon. Each
 * value is typed by its receiver scope (LazyItemScope, RowScope or BoxScope), so it can be passed
 * straight into an item, button or box slot. Because each value is a single stored lambda, callers
 * hand over the same instance on every recomposition. Text comes from Strings and icons from the
 * renderer and component helpers. The values share no state and can be used in any order.
 */
package app.community.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community.render.ChatRenderer
import com.brimevo.core.i18n.Strings
import actionicons.CommunityIconsAndScreens
import app.community.ui.CommunityScreenParts
import app.community.ui3.CommunityComponents

/**
 * Composable content for community list items, button labels and the notifications badge.
 */
object CommunityItemsContent {
    /**
     * App-link empty state: centred with 32dp padding on every side, and its text dimmed to 40% of
     * onSurface so it reads as a hint rather than content.
     */
    val NO_APPS_ITEM: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                Strings.communityNoAppsToLink,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            )
        }
    }

    /**
     * Layout is delegated to IconTitleRow with the chat icon; secondary is null, so only the
     * primary line is supplied.
     */
    val NO_POSTS_ITEM: @Composable LazyItemScope.() -> Unit = {
        CommunityScreenParts.IconTitleRow(
            imageVector = ChatRenderer.chatIcon(),
            primary = Strings.communityNoPosts,
            secondary = null
        )
    }

    /**
     * Reply-list empty state without an icon; FIRST_REPLY_ITEM shows the same two lines beneath a
     * faint chat icon.
     */
    val NO_REPLIES_ITEM: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(Strings.communityNoRepliesYet, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(2.dp))
                // The hint is 14sp against the 15sp heading, dimmed to 38% and set 2dp below it,
                // which gives a title-over-subtitle pair.
                Text(
                    Strings.communityBeFirstReply,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                    fontSize = 14.sp
                )
            }
        }
    }

    /**
     * Unlike NO_POSTS_ITEM, the team-work and module empty rows also pass a hint as secondary
     * text, so IconTitleRow receives two lines.
     */
    val NO_TEAMWORKS_ITEM: @Composable LazyItemScope.() -> Unit = {
        CommunityScreenParts.IconTitleRow(
            imageVector = CommunityComponents.getGroupsIcon(),
            primary = Strings.communityNoTeamWorksYet,
            secondary = Strings.communityNoTeamWorksHint
        )
    }

    val NO_MODULES_ITEM: @Composable LazyItemScope.() -> Unit = {
        CommunityScreenParts.IconTitleRow(
            imageVector = CommunityComponents.getExtensionIcon(),
            primary = Strings.communityNoModulesYet,
            secondary = Strings.communityNoModulesHint
        )
    }

    /**
     * Spacer heights are 8dp here, 80dp for TALL_SPACER and 32dp for SPACER_LARGE.
     */
    val SPACER_SMALL: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    val TALL_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }

    val SPACER_LARGE: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    /**
     * Both follow labels are 14sp. Only the weight differs: Bold for the follow action and
     * SemiBold for the already-following state.
     */
    val FOLLOW_BUTTON: @Composable RowScope.() -> Unit = {
        Text(Strings.communityFollow, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }

    val FOLLOWING_BUTTON: @Composable RowScope.() -> Unit = {
        Text(Strings.communityFollowing, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }

    val REPORT_SUBMIT_BUTTON: @Composable RowScope.() -> Unit = {
        Text(Strings.communityReportSubmit, fontWeight = FontWeight.Bold)
    }

    val CONFIRM_BUTTON: @Composable RowScope.() -> Unit = {
        Text(Strings.communityConfirm)
    }

    /**
     * The 21dp icon carries a localised content description, so screen readers announce it even
     * though no text is drawn.
     */
    val NOTIFICATIONS_BADGE: @Composable BoxScope.() -> Unit = {
        Icon(
            imageVector = CommunityIconsAndScreens.getNotificationsIcon(),
            contentDescription = Strings.communityNotifications,
            modifier = Modifier.size(21.dp)
        )
    }

    val FIRST_REPLY_ITEM: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The icon is drawn at 15% opacity with a null description, so it is decorative
                // and accessibility relies on the two text lines below it.
                Icon(
                    imageVector = ChatRenderer.chatIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(Strings.communityNoRepliesYet, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    Strings.communityBeFirstReply,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                    fontSize = 14.sp
                )
            }
        }
    }

    /**
     * Same 8dp height as SPACER_SMALL, but kept as a separate value.
     */
    val SPACER_SMALL_TWO: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * Loading footer: a 24dp spinner with a 2dp stroke, centred in a full-width row with 16dp
     * padding.
     */
    val PROGRESS_ITEM: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }
}
