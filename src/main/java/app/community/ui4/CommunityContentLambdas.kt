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
    // ParticleSettingKeys2: the particle effect setting labels.
    @JvmField val SHAPE: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleShape) }
    @JvmField val SIZE: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleSize) }
    @JvmField val SPEED: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleSpeed) }
    @JvmField val RADIUS: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleRadius) }
    @JvmField val COLOR: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleColor) }
    @JvmField val ALPHA: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleAlpha) }
    @JvmField val EASING: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleEasing) }
    @JvmField val LOOP: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleLoop) }
    @JvmField val REPEAT: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleRepeat) }
    @JvmField val OFFSET: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleOffset) }
    @JvmField val GRAVITY: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleGravity) }
    @JvmField val FADE: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleFade) }
    @JvmField val TRAIL: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleTrail) }
    @JvmField val GLOW: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleGlow) }
    @JvmField val BLUR: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleBlur) }
    @JvmField val SPREAD: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleSpread) }
    @JvmField val PULSE: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particlePulse) }
    @JvmField val WOBBLE: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleWobble) }
    @JvmField val SPIN: (Composer, Int) -> Unit = { _, _ -> Text(Strings.particleSpin) }
}
