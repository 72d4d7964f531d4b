package app.community

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.State
import app.community.ui4.CommunityContentLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community.ui4.CommunityComposables
import app.community.ui4.CommunityItemsContent
import app.community2.AppStoreItem
import app.community3.LoggedIn
import com.brimevo.ui.viewmodel.AuthViewModel
import app.community.ui4.PendingMedia
import app.community2.CloudApiClient
import app.community2.CommunityBackgroundTask
import app.community2.CommunityPostItem
import app.community2.PostAppLinkInput
import app.community2.getCloudItems
import app.community2.safeCall
import app.community2.uploadAssetFile
import app.navigation.NavAction2
import app.navigation.RouteArgAction
import app.ui.actions.PostCallbacks
import app.ui6.CommunityComposeLambda
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import com.brimevo.ui.navigation.activityViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The community tab of `tab_host`, with the community view model from Koin. */
@Composable
fun CommunityTab(navController: NavHostController) {
    val viewModel = activityViewModel(CommunityViewModel::class)
    CommunityTab(navController, viewModel)
}

/**
 * The tags a post can carry (one to three are chosen in the create-post sheet). The first commit's list of them is
 * in no file; these are written here.
 */
private val postTagOptions = listOf("分享", "求助", "教程", "反馈", "讨论", "应用", "模块")

/**
 * The community tab: its heading, the notifications and favorites links, then the first commit's tabs
 * ([CommunityContentLambda]: 全部 / 动态 with the unread count, crossfading to the tab's body, `ScreenContentLambda3` 18)
 * over the states they read: the posts and their loading for the feed ([CommunityFeed]), the notifications and their
 * loading for the activity tab, and the feed's two openings (a post's `community_post/{postId}`, a user's page).
 */
@Composable
fun CommunityTab(navController: NavHostController, viewModel: CommunityViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.reloadAll(true)
        viewModel.loadUnreadCount()
    }
    val tab = remember { mutableIntStateOf(0) }
    val unread = viewModel.unreadCount.collectAsState()
    val posts = viewModel.posts.collectAsState()
    val loading = viewModel.isLoading.collectAsState()
    val notifications = viewModel.notifications.collectAsState()
    val notificationsLoading = viewModel.isLoadingNotifications.collectAsState()
    val openPost = remember(navController) { RouteArgAction(navController, 4) }
    val openUser = remember(navController) { RouteArgAction(navController, 5) }
    Column {
        CommunityComposables.tabCommunityLabel()
        Text(Strings.communityNotifications, Modifier.fillMaxWidth().clickable(onClick = NavAction2(navController, 27)).padding(16.dp))
        Text(Strings.favorites, Modifier.fillMaxWidth().clickable(onClick = NavAction2(navController, 28)).padding(16.dp))
        @Suppress("UNCHECKED_CAST")
        CommunityContentLambda(
            tab, unread, viewModel, openPost, openUser, posts as State<Any?>, loading as State<Any?>, notifications as State<Any?>,
            notificationsLoading as State<Any?>, 0,
        )(this, currentComposer, 0)
    }
}

/**
 * The community tab's feed (its 全部 tab): the feed of posts from the cloud (the first commit's `CommunityComposeLambda`
 * kind 0; a post opens through [openPost]) and its create-post sheet (kind 1): the text, one to three tags, up to 9
 * images (each uploaded as it is picked) and the publish button, enabled while the text is not blank, a tag is chosen,
 * no image is still uploading and no post is in progress.
 */
@Composable
fun CommunityFeed(viewModel: CommunityViewModel, openPost: (Any?) -> Unit, openUser: (Any?) -> Unit, posts: State<Any?>, loading: State<Any?>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val composing = remember { mutableStateOf(false) }
    val draftText = remember { mutableStateOf("") } as a1.g1_2
    val selectedTags = remember { mutableStateOf(emptySet<String>()) } as a1.g1_2
    val isPosting = remember { mutableStateOf(false) } as a1.g1_2
    val images = remember { mutableStateOf<List<PendingMedia>>(emptyList()) } as a1.g1_2
    val attachments = remember { mutableStateOf<List<PostAppLinkInput>>(emptyList()) } as a1.g1_2
    val linkDialog = remember { mutableStateOf(false) } as a1.g1_2
    val lastRefresh = remember { mutableLongStateOf(0L) }
    val callbacks = remember(openPost) { PostCallbacks({ openPost(it) }, { composing.value = false }, openUser) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            @Suppress("UNCHECKED_CAST")
            images.value = (images.value as List<PendingMedia>) + PendingMedia(uri, uploading = true)
            scope.launch { uploadImage(context, viewModel.cloudApiClient, uri, images) }
        }
    }
    Column {
        Text(Strings.communityCreatePost, Modifier.fillMaxWidth().clickable { composing.value = !composing.value }.padding(16.dp))
        SnackbarHost(snackbarHostState)
        CommunityComposeLambda(
            draftText, selectedTags, lastRefresh, scope, viewModel, isPosting, callbacks, posts as a1.x2_2, loading as a1.x2_2,
            images, attachments, context, linkDialog,
        )(this, currentComposer, 0)
    }
    if (composing.value) {
        ModalBottomSheet(onDismissRequest = { composing.value = false }) {
            @Suppress("UNCHECKED_CAST")
            CommunityComposeLambda(
                snackbarHostState, draftText, selectedTags, isPosting, images, scope, viewModel, callbacks, attachments, context,
                postTagOptions, picker as e.h_2, linkDialog,
            )(this, currentComposer, 0)
        }
    }
    if (linkDialog.value == true) LinkAppDialog(viewModel, attachments) { linkDialog.value = false }
}

/**
 * The create-post sheet's link-an-app dialog: the account's published store apps (or the first commit's empty item);
 * picking one links it to the post (an `app_links` entry, shown as the sheet's card).
 */
@Composable
private fun LinkAppDialog(viewModel: CommunityViewModel, attachments: a1.g1_2, onDismiss: () -> Unit) {
    val authViewModel = activityViewModel(AuthViewModel::class)
    val authState = authViewModel.authState.collectAsState()
    val userId = authViewModel.currentUser.collectAsState().value?.id ?: (authState.value as? LoggedIn)?.user?.id
    val apps = remember { mutableStateOf(emptyList<AppStoreItem>()) }
    LaunchedEffect(userId) {
        val result = viewModel.cloudApiClient.getCloudItems()
        if (result is AuthSuccess) apps.value = result.value
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = CommunityComposables.linkAppText,
        text = {
            LazyColumn {
                if (apps.value.isEmpty()) item(content = CommunityItemsContent.NO_APPS_ITEM)
                else items(apps.value.size) { index ->
                    val app = apps.value[index]
                    Text(app.name, Modifier.fillMaxWidth().clickable {
                        @Suppress("UNCHECKED_CAST")
                        attachments.value = (attachments.value as List<PostAppLinkInput>) +
                            PostAppLinkInput(storeModuleId = app.id, appName = app.name, appIcon = app.icon, appDescription = app.description)
                        onDismiss()
                    }.padding(12.dp))
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
    )
}

/** Copies the picked image to the cache and uploads it as an asset; the entry then holds its URL, or the error. */
private suspend fun uploadImage(context: android.content.Context, client: CloudApiClient, uri: Uri, images: a1.g1_2) {
    val result = client.safeCall { token ->
        withContext(Dispatchers.IO) {
            val file = File.createTempFile("post_media_", ".jpg", context.cacheDir)
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            try { uploadAssetFile(token, file, "image/jpeg", client) {} } finally { file.delete() }
        }
    }
    @Suppress("UNCHECKED_CAST")
    images.value = (images.value as List<PendingMedia>).map {
        if (it.uri != uri) it
        else if (result is AuthSuccess) it.copy(uploading = false, progress = 1.0f, uploadedUrl = result.value)
        else it.copy(uploading = false, error = true)
    }
}
