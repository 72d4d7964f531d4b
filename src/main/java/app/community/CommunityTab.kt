package app.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.community2.CommunityPostItem
import app.navigation.NavAction2
import app.navigation.RouteArgAction
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import com.brimevo.ui.navigation.activityViewModel

/** The community tab of `tab_host`, with the community view model from Koin. */
@Composable
fun CommunityTab(navController: NavHostController) {
    val viewModel = activityViewModel(CommunityViewModel::class)
    CommunityTab(navController, viewModel)
}

/** The community tab: the feed of posts from the cloud; a post opens its `community_post/{postId}` route. */
@Composable
fun CommunityTab(navController: NavHostController, viewModel: CommunityViewModel) {
    LaunchedEffect(viewModel) { viewModel.reloadAll(true) }
    val openPost = remember(navController) { RouteArgAction(navController, 4) }
    @Suppress("UNCHECKED_CAST")
    val posts = viewModel.posts.collectAsState().value as List<CommunityPostItem>?
    Column {
        Text(Strings.tabCommunity, Modifier.padding(16.dp))
        Text(Strings.communityNotifications, Modifier.fillMaxWidth().clickable(onClick = NavAction2(navController, 27)).padding(16.dp))
        Text(Strings.favorites, Modifier.fillMaxWidth().clickable(onClick = NavAction2(navController, 28)).padding(16.dp))
        when {
            posts == null -> CircularProgressIndicator()
            posts.isEmpty() -> Text(Strings.communityNoPosts, Modifier.padding(16.dp))
            else -> for (post in posts) {
                Column(Modifier.fillMaxWidth().clickable { openPost(post.id) }.padding(16.dp)) {
                    Text(post.authorDisplayName ?: post.authorUsername)
                    Text(post.content)
                    Text("♥ ${post.likeCount} · ${Strings.communityComment} ${post.commentCount}")
                }
            }
        }
    }
}
