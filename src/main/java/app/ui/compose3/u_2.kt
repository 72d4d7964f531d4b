package app.ui.compose3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community.ui2.CommunityUi
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import model.CommunityPost

/**
 * Scaffold contents of the community screens; kind 25 is the favorites list of saved posts: the loading rows
 * while [loadingState] is true and nothing has loaded, else one post row per entry of [listState],
 * a click opening the entry through [onItemClick].
 */
class u_2(
    private val loadingState: State<*>,
    private val onItemClick: (Any?) -> Unit,
    private val listState: State<*>,
    private val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            else -> {
                val inner = padding as PaddingValues
                val posts = listState.value as List<*>
                if (posts.isEmpty() && loadingState.value == true) {
                    CommunityUi.renderLoadingPlaceholder(Modifier.padding(inner), composer as a1.n_2, 0)
                } else if (posts.isEmpty()) {
                    Text(Strings.communitySaveForLaterHint, Modifier.padding(inner).padding(24.dp))
                } else {
                    LazyColumn(Modifier.fillMaxSize().padding(inner)) {
                        items(posts) { post ->
                            CommunityUi.renderPostItem(post as CommunityPost, s4.b_2(0, onItemClick, post), currentComposer, 0)
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
        return af.q_2.a
    }
}
