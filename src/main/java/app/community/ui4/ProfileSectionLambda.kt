package app.community.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.ui6.UiLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CommunityUserProfile
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * A user page's profile section (ScreenSectionLambda kind 9 hosts kind 0 in a section card): the avatar, the name,
 * the handle, the bio and the published counts (the follow button and the follow counts, which open their
 * lists, stand under it on the page).
 */
class ProfileSectionLambda(val kind: Int, val followState: State<*>, val profile: CommunityUserProfile) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                // The avatar: the first commit's UiLambda 27 (the picture, or the name's first letter).
                Box(Modifier.size(56.dp)) { UiLambda(profile, 27)(currentComposer, 0) }
                Text(profile.displayName ?: profile.username)
                Text("@${profile.username}")
                profile.bio?.takeIf { it.isNotBlank() }?.let { Text(it) }
                Text("${Strings.communityModules} ${profile.moduleCount} · ${Strings.marketTabApps} ${profile.appCount}")
            }
        }
        content()
        return Unit
    }
}
