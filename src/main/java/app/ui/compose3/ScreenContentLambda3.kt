package app.ui.compose3

import actionicons.CommunityIconsAndScreens
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.community.CommunityFeed
import com.brimevo.ui.viewmodel.CommunityViewModel

/**
 * The community tab's body (kind 18, `CommunityContentLambda`'s Crossfade content; p1 is the tab index). Tab 0 (全部)
 * is the feed ([CommunityFeed]: [posts], [loading], a post opened through [openPost], its author through [openUser]);
 * tab 1 (动态) the account's notifications ([notifications], a spinner while [notificationsLoading]), loaded as it opens.
 */
class ScreenContentLambda3(
    private val model: CommunityViewModel,
    private val openPost: qe.n_2,
    private val openUser: qe.n_2,
    private val posts: State<Any?>,
    private val loading: State<Any?>,
    private val notifications: State<Any?>,
    private val notificationsLoading: State<Any?>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if ((p1 as Number).toInt() == 0) {
            CommunityFeed(model, openPost, openUser, posts, loading)
        } else {
            LaunchedEffect(Unit) { model.loadNotifications() }
            if (notificationsLoading.value == true) CircularProgressIndicator()
            CommunityIconsAndScreens.NotificationList(model, notifications, { openPost(it) }, { openUser(it) })
        }
        return Unit
    }
}
