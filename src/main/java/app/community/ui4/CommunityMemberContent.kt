/*
 * Composable body with two modes chosen by kind, both drawn from the TeamWorkItem captured at
 * construction. Kind 0 shows the item's icon: Coil loads it from info.icon when that is non-null,
 * and otherwise a built-in icon is picked by module type. Any other kind shows a small role label
 * whose text and color depend on contributorRole. Nothing is stored between calls, so each
 * recomposition re-reads the item's current values.
 */
package app.community.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community2.TeamWorkItem
import app.community.ui3.CommunityComponents
import app.community.ui.DefaultIcons
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class CommunityMemberContent(val info: TeamWorkItem, val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val iconUrl = info.icon
                val moduleType = info.moduleType
                // Only a null icon reaches the fallback. Any non-null value goes to Coil, and the
                // image fills the box, is cropped and is clipped to 10.dp rounded corners.
                if (iconUrl != null) {
                    val commContext = LocalContext.current
                    // The request is built from LocalContext.current, so it uses the context of
                    // the composition it runs in.
                    val streamModule = ImageRequest.Builder(commContext)
                    streamModule.data(info.icon)
                    // Crossfade fades the loaded image in rather than swapping it in abruptly.
                    streamModule.crossfade(true)
                    AsyncImage(
                        streamModule.build(), null,
                        Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.Crop
                    )
                } else Box(Modifier.fillMaxSize(), Alignment.Center) {
                    // A moduleType of exactly "app" picks the app icon tinted with the tertiary
                    // color. Any other value picks the extension icon tinted with the primary
                    // color, at a fixed 20.dp.
                    Icon(if (moduleType == "app") DefaultIcons.getAppIcon() else CommunityComponents.getExtensionIcon(), null, Modifier.size(20.dp), if (moduleType == "app") MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.primary)
                }
            }
            else -> {
                // Only contributorRole equal to "lead" gets the lead string and amber color. Any
                // other value shows the member string in onSurfaceVariant at 60% alpha.
                val str = if (info.contributorRole == "lead") Strings.communityLead else Strings.communityMember
                Text(
                    str,
                    Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    if (info.contributorRole == "lead") Color(0xFFFFB300) else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    10.sp, fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
