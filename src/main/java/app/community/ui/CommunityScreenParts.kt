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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import app.community2.toggleFollow
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import app.community.ui4.CommunityMemberContent
import app.community.ui4.CommunityScreenLambda
import app.community.ui4.PostContentLambda
import app.community.ui4.CommunityStatsContent
import app.community.ui4.communityTextSubmitSuspend
import app.community.ui4.ComposeLambda
import app.community2.UserActivityInfo
import app.ui.compose3.ContentLambda2
import app.ui.compose3.ExtensionScreenLambda
import app.ui.screen2.ModuleListBuilder
import app.ui.screen2.ScreenContentLambda
import app.ui3.ContentRenderer
import app.ui6.ListItemSelector
import app.ui6.ScreenSectionLambda
import app.ui6.ScreenContentLambda4
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.auth.AuthSuccess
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

    /** The user's name with their presence (online, or when last seen) beside it. */
    @Composable
    @JvmStatic
    fun OverlayBox(item: app.community.CommunityUserProfileItem, name: String, composer: Composer? = null, changed: Int = 0) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(name)
            CommunityStatsContent(item, 0)(currentComposer, 0)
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

    /** A post in a user's list: author, text and the first commit's counts row; a click opens it. */
    @Composable
    @JvmStatic
    fun CommunityItemCard(post: CommunityPostItem, onClick: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(post.authorDisplayName ?: post.authorUsername)
                Text(post.content)
                // The first commit's counts row (PostContentLambda 2): likes, comments, shares, views.
                PostContentLambda(post, 2)(currentComposer, 0)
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

    /** A team work the user contributed to: its icon, name, team and role badge; a click opens it. */
    @Composable
    @JvmStatic
    fun CommentItem(work: TeamWorkItem, onClick: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        // The first commit's work icon and role badge (CommunityMemberContent 0 and 1).
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Box(Modifier.size(40.dp)) { CommunityMemberContent(work, 0)(currentComposer, 0) }
            Column {
                Text(work.name)
                Row {
                    work.teamName?.let { Text(it) }
                    CommunityMemberContent(work, 1)(currentComposer, 0)
                }
                if (work.contributionDescription != null) Text(work.contributionDescription)
            }
        }
    }

    /**
     * A user's page (`community_user/{userId}`): the first commit's title, profile section and follow button, the
     * follower and following counts (each opens its list in a sheet, the first commit's user rows; a row opens that
     * user through [onOpenUser]), then the tab row (modules, team works, posts, activity) over the chosen tab's rows:
     * a module or team work opens through [onOpenModule], a post through [onOpenPost].
     */
    @Composable
    @JvmStatic
    fun CommunityScreen(
        userId: Int, viewModel: CommunityViewModel, onBack: () -> Unit, onOpenModule: (Any?) -> Unit, onOpenPost: (Any?) -> Unit,
        onOpenUser: (Any?) -> Unit, composer: Composer? = null, changed: Int = 0,
    ) {
        val client = viewModel.cloudApiClient
        // The view model holds the last profile loaded; another user's is not shown while this one loads.
        val loaded = viewModel.userProfile.collectAsState().value
        val profile = remember { mutableStateOf<Any?>(null) }
        profile.value = loaded?.takeIf { it.id == userId }
        val following = remember { mutableStateOf<Any?>(false) }
        following.value = loaded?.takeIf { it.id == userId }?.isFollowing ?: false
        val message = viewModel.message.collectAsState()
        val modules = remember { mutableStateOf<Any?>(emptyList<CommunityModuleDetail>()) }
        val works = remember { mutableStateOf<Any?>(emptyList<TeamWorkItem>()) }
        val posts = remember { mutableStateOf<Any?>(emptyList<CommunityPostItem>()) }
        val activity = remember { mutableStateOf<UserActivityInfo?>(null) }
        val tab = remember { mutableStateOf<Any?>(0) }
        val userList = remember { mutableStateOf<Int?>(null) }
        val followers = viewModel.followers.collectAsState()
        val followings = viewModel.following.collectAsState()
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        LaunchedEffect(userId) {
            viewModel.loadUserProfile(userId)
            val call = CloudApiCall(userId, client)
            withContext(Dispatchers.IO) {
                (call.fetchUserPosts() as? AuthSuccess)?.let { posts.value = it.value.posts }
                (call.fetchUserModules() as? AuthSuccess)?.let { found -> modules.value = found.value.first.map { it.toDetail() } }
                (call.fetchTeamWorks() as? AuthSuccess)?.let { works.value = it.value.works }
                (call.fetchUserActivity() as? AuthSuccess)?.let { activity.value = it.value }
            }
        }
        // The first commit's message effect (communityTextSubmitSuspend): the view model's message in the snackbar, then cleared.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(message.value) { communityTextSubmitSuspend(viewModel, message as MutableState<String?>, snackbarHostState) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ScreenContentLambda(profile, 8)() },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            val user = profile.value as CommunityUserProfile?
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                if (user != null) {
                    item(content = ScreenSectionLambda(9, following, user))
                    item {
                        Row(Modifier.padding(horizontal = 16.dp)) {
                            Text("${user.followerCount} ${Strings.communityFollowersList}", Modifier.clickable {
                                viewModel.loadFollowers(user.id); userList.value = 0
                            })
                            Text("${user.followingCount} ${Strings.communityFollowing}", Modifier.padding(start = 12.dp).clickable {
                                viewModel.loadFollowing(user.id); userList.value = 1
                            })
                        }
                        ContentRenderer({ scope.launch { viewModel.toggleFollow(user.id) } }, following.value == true, 0, 6)(currentComposer, 0)
                    }
                    item { CommunityScreenLambda(modules, works, posts, tab, 0)(currentComposer, 0) }
                    @Suppress("UNCHECKED_CAST")
                    when (tab.value) {
                        0 -> for (module in modules.value as List<Any?>) item { ComposeLambda(1, module, onOpenModule)(currentComposer, 0) }
                        1 -> for (work in works.value as List<Any?>) item { ComposeLambda(2, work, onOpenModule)(currentComposer, 0) }
                        2 -> (posts.value as List<Any?>).let { list ->
                            if (list.isEmpty()) item { IconTitleRow(getAddIcon(), Strings.communityNoPosts, null) }
                            items(list.size, ListItemSelector(list, 22), ListItemSelector(list, 23), ContentLambda2(list, onOpenPost))
                        }
                        else -> {
                            item { ComposeLambda(0, activity, user)(currentComposer, 0) }
                            activity.value?.let { item(content = ScreenContentLambda4(it, 7)) }
                        }
                    }
                }
            }
        }
        val shown = userList.value
        if (shown != null) {
            val users = if (shown == 0) followers else followings
            ModalBottomSheet(onDismissRequest = { userList.value = null }) {
                Text(if (shown == 0) Strings.communityFollowersList else Strings.communityFollowing, Modifier.padding(16.dp))
                val list = users.value
                val open: (CommunityUserProfile) -> Unit = { userList.value = null; onOpenUser(it.id) }
                LazyColumn {
                    if (shown == 0) ModuleListBuilder(2, list, open as (Any?) -> Unit)(this)
                    else items(list.size, ListItemSelector(list, 26), null, ExtensionScreenLambda(list, open, users as a1.x2_2))
                }
            }
        }
    }

    /** A module the user published, in the form the module rows show. */
    private fun app.community2.CommunityItem.toDetail() = CommunityModuleDetail(
        id, name, description, icon, category, tags, versionName, downloads, rating, ratingCount, isFeatured, authorName, shareCode, createdAt,
    )
}
