package app.ui.compose3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.community.ui2.CommunityUi
import app.community2.AppStoreItem
import app.community2.fetchStoreApp
import app.navigation.RouteArgAction
import app.ui6.StoreAppDetail
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.navigation.LocalNavController
import com.brimevo.ui.navigation.activityViewModel
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import model.CommunityPost
import store.AppDownloadManager

/**
 * Scaffold contents of the community screens; kind 25 is the favorites list of saved posts, store modules and apps:
 * the loading rows while [loadingState] is true and nothing has loaded, else one post row per entry of [listState].
 * A click opens a post's page, a module's through [onItemClick], and an app's store detail here (back: the list).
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
                val viewModel = activityViewModel(CommunityViewModel::class)
                val scope = rememberCoroutineScope()
                val context = LocalContext.current
                val shownApp = remember { mutableStateOf<AppStoreItem?>(null) }
                shownApp.value?.let { app ->
                    BackHandler { shownApp.value = null }
                    Column(Modifier.padding(inner)) {
                        StoreAppDetail(app, viewModel, remember { AppDownloadManager(context.applicationContext) }, { shownApp.value = null })
                    }
                    return af.q_2.a
                }
                val openPost = RouteArgAction(LocalNavController.current, 4)
                val openApp: (Any?) -> Unit = { id -> scope.launch { viewModel.cloudApiClient.fetchStoreApp(id as Int).onSuccess { shownApp.value = it } } }
                if (posts.isEmpty() && loadingState.value == true) {
                    CommunityUi.renderLoadingPlaceholder(Modifier.padding(inner), composer as a1.n_2, 0)
                } else if (posts.isEmpty()) {
                    Text(Strings.communitySaveForLaterHint, Modifier.padding(inner).padding(24.dp))
                } else {
                    LazyColumn(Modifier.fillMaxSize().padding(inner)) {
                        items(posts) { post ->
                            val open = when ((post as CommunityPost).type) { "post" -> openPost; "app" -> openApp; else -> onItemClick }
                            CommunityUi.renderPostItem(post, s4.b_2(0, open, post), currentComposer, 0)
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
        return af.q_2.a
    }
}
