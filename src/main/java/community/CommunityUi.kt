package community

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import navigation.CommunityNav
import navigation.NavCallback
import remote.FeedState

/** The community parts composables.ContentLambda calls (kinds 22, 27 and its else branch). */
object CommunityUi {
    /** The info icon of the module editor's info header. */
    @JvmStatic
    fun infoIcon(): ImageVector = Icons.Filled.Info

    /**
     * The feed (guess, no file draws it): a refresh button running [onRefresh], then a progress ring while the feed
     * loads, else its items, or the no-posts text when it has none.
     */
    @JvmStatic
    fun FeedList(feed: FeedState, onRefresh: () -> Unit, composer: Composer, changed: Int) = Column {
        IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, contentDescription = Strings.refresh) }
        when {
            feed.isLoading -> CircularProgressIndicator()
            feed.items.isEmpty() -> Text(Strings.communityNoPosts)
            else -> feed.items.forEach { Text(it.toString()) }
        }
    }

    /** The community notifications screen: actionicons.CommunityIconsAndScreens.CommunityScreen. */
    @JvmStatic
    fun CommunityScreen(viewModel: CommunityViewModel, onBack: CommunityNav, onOpenPost: NavCallback, onOpenUser: NavCallback, composer: Composer, changed: Int) =
        actionicons.CommunityIconsAndScreens.CommunityScreen(viewModel, onBack, onOpenPost, onOpenUser, composer, changed)
}
