package app.community.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The list-item and button contents (item or row scope, composer, changed) that `StrokeSettingKeys`,
 * `LayoutSettingKeys` and `ParticleSettingKeys` wrap: empty-list rows, spacers and button labels.
 */
object CommunityItemLambdas {
    @JvmField val FIRST_REPLY_ITEM: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityBeFirstReply, modifier = Modifier.padding(24.dp)) }
    @JvmField val NO_REPLIES_ITEM: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityNoRepliesYet, modifier = Modifier.padding(24.dp)) }
    @JvmField val NO_MODULES_ITEM: (Any?, Composer, Int) -> Unit = { _, _, _ ->
        Column(modifier = Modifier.padding(24.dp)) { Text(Strings.communityNoModulesYet); Text(Strings.communityNoModulesHint) }
    }
    @JvmField val NO_TEAMWORKS_ITEM: (Any?, Composer, Int) -> Unit = { _, _, _ ->
        Column(modifier = Modifier.padding(24.dp)) { Text(Strings.communityNoTeamWorksYet); Text(Strings.communityNoTeamWorksHint) }
    }
    @JvmField val NO_POSTS_ITEM: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityNoPosts, modifier = Modifier.padding(24.dp)) }
    @JvmField val SPACER_SMALL: (Any?, Composer, Int) -> Unit = { _, _, _ -> Spacer(modifier = Modifier.height(8.dp)) }
    @JvmField val SPACER_SMALL_TWO: (Any?, Composer, Int) -> Unit = { _, _, _ -> Spacer(modifier = Modifier.height(8.dp)) }
    @JvmField val SPACER_LARGE: (Any?, Composer, Int) -> Unit = { _, _, _ -> Spacer(modifier = Modifier.height(24.dp)) }
    @JvmField val FOLLOWING_BUTTON: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityFollowing) }
    @JvmField val FOLLOW_BUTTON: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityFollow) }
    @JvmField val REPORT_SUBMIT_BUTTON: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.communityReportSubmit) }
    // ParticleSettingKeys2: the particle effect setting labels.
    @JvmField val ANGLE: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.particleAngle) }
    @JvmField val DELAY: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.particleDelay) }
    @JvmField val DURATION: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.particleDuration) }
    @JvmField val BURST: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.particleBurst) }
    @JvmField val JITTER: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.particleJitter) }
}
