package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import app.community.ui4.PostContentLambda
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.community2.CommunityPostItem
import app.navigation.RouteArgAction
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

// The slots and actions ScreenSectionLambda's kinds call.

/**
 * A section's content: kind 27 is the post page's header, the author's avatar (the first commit's `PostContentLambda` 1)
 * and name (a tap opens the author's page through [second]) and the post's time.
 */
class ScreenParams(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val post = first as CommunityPostItem
        val openAuthor = second as RouteArgAction
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                Box(Modifier.size(44.dp)) { PostContentLambda(post, 1)(currentComposer, 0) }
                TextButton(onClick = { openAuthor(post.authorId) }) { Text(post.authorDisplayName ?: post.authorUsername) }
                if (post.authorIsDeveloper) Text(Strings.communityMember)
                post.createdAt?.let { Text(app.community.ui2.CommunityScreens.formatRelativeTime(it)) }
            }
        }
        content()
        return Unit
    }
}

/** The plan page's bottom button label (kind 3): restore purchases. */
object ModuleFlags {
    @JvmField
    val buttonContent: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Text(Strings.authRestorePurchases); Unit }
}

/** The team search card's slots (kind 4): the avatar icon, the owner and member badges, the join label. */
object TeamCardContent {
    @JvmField
    val avatar: (Any?, Any?) -> Any? = { _, _ -> Icon(ImageVector("Groups"), null, Modifier.padding(12.dp)); Unit }

    @JvmField
    val primaryBadge: (Any?, Any?) -> Any? = { _, _ -> Text(Strings.teamOwner, Modifier.padding(horizontal = 8.dp, vertical = 4.dp)); Unit }

    @JvmField
    val secondaryBadge: (Any?, Any?) -> Any? = { _, _ -> Text(Strings.communityMember, Modifier.padding(horizontal = 8.dp, vertical = 4.dp)); Unit }

    @JvmField
    val actionLabel: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Text(Strings.teamJoin); Unit }
}

/** The category list's "auto detect" row (kind 5): picks no category. */
class CategorySelectAction(private val callback: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback(null)
}

/**
 * The community pieces kinds 6 and 7 read through ParticleSettingKeys2: the tag filter's "all tags" chip label,
 * and the post overflow menu's report item (its text and flag icon).
 */
object CommunitySectionSlots {
    @JvmField
    val chipLabel: (Any?, Any?) -> Any? = { _, _ -> Text(Strings.communityAllTags); Unit }

    @JvmField
    val menuItemText: (Any?, Any?) -> Any? = { _, _ -> Text(Strings.communityReport); Unit }

    @JvmField
    val menuItemIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(ImageVector("Flag"), null); Unit }
}
