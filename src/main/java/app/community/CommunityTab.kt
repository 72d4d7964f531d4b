package app.community

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import app.community.ui4.PendingMedia
import app.community2.CloudApiClient
import app.community2.CommunityBackgroundTask
import app.community2.CommunityPostItem
import app.community2.PostMediaInput
import app.community2.safeCall
import app.community2.uploadAssetFile
import app.navigation.NavAction2
import app.navigation.RouteArgAction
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
 * The community tab: the feed of posts from the cloud (a post opens its `community_post/{postId}` route) and the
 * create-post form: the text, up to 9 images (each uploaded as it is picked) and the publish button, enabled
 * while the text is not blank, no image is still uploading and no post is in progress.
 */
@Composable
fun CommunityTab(navController: NavHostController, viewModel: CommunityViewModel) {
    LaunchedEffect(viewModel) { viewModel.reloadAll(true) }
    val openPost = remember(navController) { RouteArgAction(navController, 4) }
    @Suppress("UNCHECKED_CAST")
    val posts = viewModel.posts.collectAsState().value as List<CommunityPostItem>?
    val snackbarHostState = remember { SnackbarHostState() }
    val composing = remember { mutableStateOf(false) }
    Column {
        CommunityComposables.tabCommunityLabel()
        Text(Strings.communityNotifications, Modifier.fillMaxWidth().clickable(onClick = NavAction2(navController, 27)).padding(16.dp))
        Text(Strings.favorites, Modifier.fillMaxWidth().clickable(onClick = NavAction2(navController, 28)).padding(16.dp))
        Text(Strings.communityCreatePost, Modifier.fillMaxWidth().clickable { composing.value = !composing.value }.padding(16.dp))
        if (composing.value) PostForm(viewModel, snackbarHostState) { composing.value = false }
        SnackbarHost(snackbarHostState)
        when {
            posts == null -> CircularProgressIndicator()
            posts.isEmpty() -> Text(Strings.communityNoPosts, Modifier.padding(16.dp))
            else -> for (post in posts) {
                Column(Modifier.fillMaxWidth().clickable { openPost(post.id) }.padding(16.dp)) {
                    Text(post.authorDisplayName ?: post.authorUsername)
                    Text(post.content)
                    for (media in post.media) Text("🖼 ${media.urlGithub ?: media.urlGitee ?: ""}")
                    Text("♥ ${post.likeCount} · ${Strings.communityComment} ${post.commentCount}")
                }
            }
        }
    }
}

/** The create-post form; a published post closes it and reloads the feed. */
@Composable
private fun PostForm(viewModel: CommunityViewModel, snackbarHostState: SnackbarHostState, onPosted: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val client = viewModel.cloudApiClient
    val draftText = remember { mutableStateOf("") }
    val isPosting = remember { mutableStateOf(false) }
    val images = remember { mutableStateOf<List<PendingMedia>>(emptyList()) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            images.value = images.value + PendingMedia(uri, uploading = true)
            scope.launch { uploadImage(context, client, uri, images) }
        }
    }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(draftText.value, { draftText.value = it }, Modifier.fillMaxWidth(), label = CommunityComposables.whatsNewText)
        for (image in images.value) {
            Text(if (image.uploading) "⏳ ${image.uri.lastPathSegment}" else if (image.error) "⚠ ${image.uri.lastPathSegment}" else "🖼 ${image.uploadedUrl}")
        }
        Row {
            TextButton(onClick = { picker.launch("image/*") }, enabled = images.value.size < 9) { Text("${Strings.addImage} (${images.value.size}/9)") }
            val enable = draftText.value.isNotBlank() && !isPosting.value && images.value.none { it.uploading }
            Button(onClick = {
                isPosting.value = true
                scope.launch {
                    val media = images.value.mapNotNull { it.uploadedUrl }.mapTo(ArrayList()) { PostMediaInput(urlGithub = it) }
                    val result = client.safeCall { token ->
                        withContext(Dispatchers.IO) { CommunityBackgroundTask().publishPost(token, draftText.value, emptyList(), media, emptyList(), client) }
                    }
                    isPosting.value = false
                    when (result) {
                        is AuthSuccess -> {
                            draftText.value = ""
                            images.value = emptyList()
                            onPosted()
                            viewModel.reloadAll(true)
                            snackbarHostState.showSnackbar(Strings.communityPostSuccess)
                        }
                        is AuthError -> snackbarHostState.showSnackbar(
                            if (client.tokenManager.getAccessToken() == null) Strings.communityLoginToPost else "${Strings.communityPublishFailed}: ${result.message}",
                        )
                    }
                }
            }, enabled = enable) { Text(Strings.communityPost) }
        }
    }
}

/** Copies the picked image to the cache and uploads it as an asset; the entry then holds its URL, or the error. */
private suspend fun uploadImage(context: android.content.Context, client: CloudApiClient, uri: Uri, images: MutableState<List<PendingMedia>>) {
    val result = client.safeCall { token ->
        withContext(Dispatchers.IO) {
            val file = File.createTempFile("post_media_", ".jpg", context.cacheDir)
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            try { uploadAssetFile(token, file, "image/jpeg", client) {} } finally { file.delete() }
        }
    }
    images.value = images.value.map {
        if (it.uri != uri) it
        else if (result is AuthSuccess) it.copy(uploading = false, progress = 1.0f, uploadedUrl = result.value)
        else it.copy(uploading = false, error = true)
    }
}
