package app.community.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.community2.toggleFollow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import app.community2.CloudApiCall
import app.community2.CommunityModuleDetail
import app.community2.CommunityUserProfile
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.community2.CommunityPostItem
import app.community2.TeamWorkItem
import com.brimevo.core.i18n.Strings

/** Pieces of a community user's page: list rows, chips, the follow button, and icons. */
object CommunityScreenParts {
    @JvmStatic fun getAddIcon(): ImageVector = ImageVector("Add")
    @JvmStatic fun getDeleteIcon(): ImageVector = ImageVector("Delete")
    @JvmStatic fun getFilledCodeIcon(): ImageVector = ImageVector("Code")
    @JvmStatic fun getNumbersIcon(): ImageVector = ImageVector("Numbers")
    @JvmStatic fun getPlayArrowIcon(): ImageVector = ImageVector("PlayArrow")

    /** The user's activity summary under their name. */
    @Composable
    @JvmStatic
    fun OverlayBox(item: app.community.CommunityUserProfileItem, name: String, composer: Composer? = null, changed: Int = 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(name)
            Text(item.summary)
        }
    }

    /** An empty-list row: icon, title and an optional hint. */
    @Composable
    @JvmStatic
    fun IconTitleRow(imageVector: ImageVector, primary: String, secondary: String?, composer: Composer? = null, changed: Int = 0) {
        Column(Modifier.fillMaxWidth().padding(vertical = 48.dp)) {
            Icon(imageVector, null)
            Text(primary)
            if (secondary != null) Text(secondary)
        }
    }

    /** A labelled value chip (e.g. today's online time) in its accent colour. */
    @Composable
    @JvmStatic
    fun TagChip(color: Color, label: String, value: String, modifier: Modifier, icon: ImageVector) {
        Column(modifier.padding(8.dp)) {
            Icon(icon, null, tint = color)
            Text(value, color = color)
            Text(label)
        }
    }

    /** Follow / following toggle of a user's page. */
    @Composable
    @JvmStatic
    fun FollowButton(following: Boolean, onClick: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        Button(onClick = onClick) { Text(if (following) Strings.communityFollowing else Strings.communityFollow) }
    }

    /** A thin divider with [topPadding] dp above it. */
    @Composable
    @JvmStatic
    fun ThinDivider(topPadding: Int, changed: Int, composer: Composer?) {
        HorizontalDivider(Modifier.padding(top = topPadding.dp), 0.5.dp)
    }

    /** A post in a user's list: author, text and counters; a click opens it. */
    @Composable
    @JvmStatic
    fun CommunityItemCard(post: CommunityPostItem, onClick: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(post.authorDisplayName ?: post.authorUsername)
                Text(post.content)
                Row {
                    Text("♥ ${post.likeCount}")
                    Text("💬 ${post.commentCount}", Modifier.padding(start = 12.dp))
                }
            }
        }
    }

    /** A module in a ranking list: name, author, downloads and rating; a click opens it. */
    @Composable
    @JvmStatic
    fun RankedItemCard(module: CommunityModuleDetail, onClick: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(module.name)
                Text(module.authorName)
                Text("⬇ ${module.downloads}  ★ ${module.rating}")
            }
        }
    }

    /** A team work the user contributed to: name, team and role; a click opens it. */
    @Composable
    @JvmStatic
    fun CommentItem(work: TeamWorkItem, onClick: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(work.name)
            Text(listOfNotNull(work.teamName, work.contributorRole).joinToString(" · "))
            if (work.contributionDescription != null) Text(work.contributionDescription)
        }
    }

    /**
     * A user's page (`community_user/{userId}`): name, bio and counts, follow / unfollow, and the
     * user's posts (a click opens one). Profile and posts load from the cloud when the page opens;
     * follow / unfollow is the view model's toggleFollow, whose message shows in the snackbar.
     */
    @Composable
    @JvmStatic
    fun CommunityScreen(
        userId: Int, viewModel: CommunityViewModel, onBack: () -> Unit, onOpenPost: (Int) -> Unit,
        onOpenFollowers: (Int) -> Unit, onOpenFollowing: (Int) -> Unit, composer: Composer? = null, changed: Int = 0,
    ) {
        val client = viewModel.cloudApiClient
        // The view model holds the last profile loaded; another user's is not shown while this one loads.
        val profile = viewModel.userProfile.collectAsState().value?.takeIf { it.id == userId }
        val message = viewModel.message.collectAsState().value
        val posts = remember { mutableStateOf<List<CommunityPostItem>>(emptyList()) }
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        LaunchedEffect(userId) {
            viewModel.loadUserProfile(userId)
            val call = CloudApiCall(userId, client)
            (withContext(Dispatchers.IO) { call.fetchUserPosts() } as? AuthSuccess)?.let { posts.value = it.value.posts }
        }
        LaunchedEffect(message) {
            if (message != null) {
                viewModel.clearMessage()
                scope.launch { snackbarHostState.showSnackbar(message) }
            }
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(profile?.let { it.displayName ?: it.username } ?: "") },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                val user = profile
                if (user != null) item {
                    Column(Modifier.padding(16.dp)) {
                        Text("@${user.username}")
                        if (user.bio != null) Text(user.bio)
                        Row {
                            Text("${user.followerCount} ${Strings.communityFollowersList}", Modifier.clickable { onOpenFollowers(user.id) })
                            Text("${user.followingCount} ${Strings.communityFollowing}", Modifier.padding(start = 12.dp).clickable { onOpenFollowing(user.id) })
                        }
                        FollowButton(user.isFollowing, { scope.launch { viewModel.toggleFollow(user.id) } })
                    }
                }
                if (posts.value.isEmpty()) item { IconTitleRow(getAddIcon(), Strings.communityNoPosts, null) }
                items(posts.value) { post -> CommunityItemCard(post, { onOpenPost(post.id) }) }
            }
        }
    }
}
