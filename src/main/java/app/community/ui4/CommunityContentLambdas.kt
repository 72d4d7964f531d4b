package app.community.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The plain contents (composer, changed) that `ColorSettingKeys`, `ParticleSpringKeys` and `ParticleSettingKeys` wrap:
 * icons and labels of the notification list and the post page, each drawing what its name says.
 */
object CommunityContentLambdas {
    @JvmField val CHEVRON: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("ChevronRight"), null) }
    @JvmField val NOTIFICATION_ICON: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Notifications"), Strings.communityNotifications) }
    @JvmField val NOTIFICATION_CHEVRON: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("ChevronRight"), null) }
    @JvmField val DONE_ALL_ICON: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("DoneAll"), null) }
    @JvmField val EMPTY_CONTENT: (Composer, Int) -> Unit = { _, _ -> Text(Strings.communityNoPosts, modifier = Modifier.padding(32.dp)) }
    @JvmField val DEFAULT_CONTENT: (Composer, Int) -> Unit = { _, _ -> Column {} }
    @JvmField val POST_LABEL: (Composer, Int) -> Unit = { _, _ -> Text(Strings.communityPost) }
    @JvmField val POST_CHEVRON: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("ChevronRight"), null) }
    @JvmField val REPLY_HINT: (Composer, Int) -> Unit = { _, _ -> Text(Strings.communityPostYourReply) }
    @JvmField val SETTINGS_ICON: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("Settings"), null) }
    @JvmField val DIVIDER_ICON: (Composer, Int) -> Unit = { _, _ -> Icon(ImageVector("MoreHoriz"), null) }
}
