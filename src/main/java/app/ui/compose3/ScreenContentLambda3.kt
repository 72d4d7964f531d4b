package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import app.community2.CommunityPostItem
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel

/**
 * The community screen's tab body (kind 18, `CommunityContentLambda`'s Crossfade content; p1 is the tab index).
 * Guess: tab 0 (All) lists the model's posts (their text), tab 1 (Activity) its notifications; [loading] shows the indicator.
 */
class ScreenContentLambda3(
    private val model: CommunityViewModel,
    private val onSearch: qe.n_2,
    private val onFilter: qe.n_2,
    private val selectedTab: State<Any?>,
    private val loading: State<Any?>,
    private val query: State<Any?>,
    private val refreshing: State<Any?>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        Column {
            if (loading.value == true) {
                CircularProgressIndicator()
            } else if ((p1 as Number).toInt() == 0) {
                val posts = model.posts.value.orEmpty()
                if (posts.isEmpty()) Text(Strings.listNothingYet)
                posts.forEach { post: CommunityPostItem -> Text(post.content) }
            } else {
                val notifications = model.notifications.value
                if (notifications.isEmpty()) Text(Strings.listNothingYet)
                notifications.forEach { Text(it.toString()) }
            }
        }
        return Unit
    }
}
