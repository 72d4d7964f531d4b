package app.community.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.auth.AuthSuccess
import app.community.ui4.CommunityComposables
import app.community.ui4.PostEditorContent
import app.community.ui4.CommunityScreenContent
import app.community2.favoriteIds
import app.community2.favoritePost
import app.community.ui4.CommunityLoadCoroutine
import app.community2.CloudApiCall
import app.community2.CommentNode
import app.community2.CommunityActionTask
import app.ui6.ReasonPickerContent
import app.community2.CommunityPostItem
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared pieces of the community screens: the icons its callers take from here, and the route of
 * one post (`community_post/{postId}`).
 */
object CommunityComponents {
    /** The Replay icon once a caller has built it (built on first use, then kept). */
    @JvmStatic
    var replayIcon: ImageVector? = null

    @get:JvmName("closeIconValue")
    val closeIcon: ImageVector get() = getCloseIcon()
    @get:JvmName("extensionIconValue")
    val extensionIcon: ImageVector get() = getExtensionIcon()
    @get:JvmName("groupsIconValue")
    val groupsIcon: ImageVector get() = getGroupsIcon()

    @JvmStatic fun getCloseIcon(): ImageVector = ImageVector("Close")
    @JvmStatic fun getErrorIcon(): ImageVector = ImageVector("Error")
    @JvmStatic fun errorIcon(): ImageVector = getErrorIcon()
    @JvmStatic fun getExtensionIcon(): ImageVector = ImageVector("Extension")
    @JvmStatic fun getGroupsIcon(): ImageVector = ImageVector("Groups")
    @JvmStatic fun getPersonIcon(): ImageVector = ImageVector("Person")
    @JvmStatic fun getRepeatIcon(): ImageVector = ImageVector("Repeat")
    @JvmStatic fun getStarIcon(): ImageVector = ImageVector("Star")

    /** The report reasons offered for a post (id sent as the reason, label shown). */
    private val reportReasons get() = listOf(
        "spam" to Strings.communityReportSpam, "inappropriate" to Strings.communityReportInappropriate,
        "harassment" to Strings.communityReportHarassment, "other" to Strings.communityReportOther,
    )

    /**
     * One post (`community_post/{postId}`): the first commit's post page ([CommunityScreenContent]: the author, the
     * post, its actions, then its comments, whose author opens through [onOpenUser] and whose reply button makes the
     * next comment its reply) with the comment bar under it; the top bar reports the post or saves it among the
     * favorites (its label then says it is saved). Post and comments load from the cloud when the screen opens and
     * again once a comment is sent.
     */
    @Composable
    @JvmStatic
    fun CommunityRoute(
        postId: Int, viewModel: CommunityViewModel, onBack: () -> Unit, onOpenUser: app.navigation.RouteArgAction,
        composer: Composer? = null, changed: Int = 0,
    ) {
        val client = viewModel.cloudApiClient
        val loading = remember { mutableStateOf<Any?>(true) }
        val post = remember { mutableStateOf<CommunityPostItem?>(null) }
        val comments = remember { mutableStateOf<Any?>(emptyList<CommentNode>()) }
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val replyTo = remember { mutableStateOf<Any?>(null) }
        val replyText = remember { mutableStateOf("") }
        val reporting = remember { mutableStateOf(false) }
        val saved = remember { mutableStateOf(false) }
        val reload = remember { mutableStateOf(0) }
        // The comment bar's sending flag; when a send ends, the comments load again.
        val sending = remember { SendingState { reload.value++ } }
        val tags = remember { mutableStateOf(emptyList<String>()) }
        val links = remember { mutableStateOf(emptyList<Any>()) }
        LaunchedEffect(postId, reload.value) {
            val call = CloudApiCall(postId, client)
            withContext(Dispatchers.IO) {
                (call.fetchPost() as? AuthSuccess)?.let { post.value = it.value }
                (call.fetchPostComments() as? AuthSuccess)?.let { comments.value = it.value }
                saved.value = postId in client.favoriteIds("posts")
            }
            loading.value = false
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = CommunityComposables.postTitle,
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                    actions = {
                        TextButton(onClick = {
                            scope.launch {
                                when (val result = withContext(Dispatchers.IO) { client.favoritePost(postId) }) {
                                    is AuthSuccess -> saved.value = true
                                    is app.auth.AuthError -> snackbarHostState.showSnackbar(result.message)
                                }
                            }
                        }, enabled = !saved.value) { Text(if (saved.value) Strings.communitySaved else Strings.communityBookmarks) }
                        TextButton(onClick = { reporting.value = true }) { CommunityComposables.communityReportText() }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            // The first commit's comment bar: reply preview, field and send (SendPostAction / SendPostTask).
            bottomBar = {
                PostEditorContent(
                    replyTo as a1.g1_2, replyText as a1.g1_2, sending, scope, client, postId, snackbarHostState,
                    tags as a1.g1_2, links as a1.g1_2, 1,
                ).invoke(currentComposer, 0)
            },
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            CommunityScreenContent(
                loading, post as MutableState<*>, onOpenUser, scope, client, postId, snackbarHostState,
                comments, replyTo, 1,
            ).invoke(padding, currentComposer, 0)
        }
        if (reporting.value) ReportDialog({ reporting.value = false }) { reason ->
            scope.launch {
                when (val result = client.runInIo(CommunityActionTask(postId, 2, reason, client))) {
                    is AuthSuccess -> { reporting.value = false; snackbarHostState.showSnackbar("举报已提交") }
                    is app.auth.AuthError -> snackbarHostState.showSnackbar(result.message)
                }
            }
        }
    }

    /** A sending flag that runs [onSent] each time it goes from on to off (a send ended). */
    private class SendingState(private val onSent: () -> Unit) : a1.g1_2 {
        private val state = mutableStateOf<Any?>(false)
        override var value: Any?
            get() = state.value
            set(v) {
                val ended = state.value == true && v == false
                state.value = v
                if (ended) onSent()
            }
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }

    /**
     * The report dialog of a post and of a store module (`DownloadIconHolder.dialog`): the first commit's reason picker
     * (reason choices and a free-text field); the report hands [onSubmit] the chosen reason, with the text after it when
     * one is written.
     */
    @Composable
    internal fun ReportDialog(onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
        val selected = remember { mutableStateOf("") }
        val detail = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(Strings.communityReportTitle) },
            text = { ReasonPickerContent(reportReasons, selected, detail).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    onSubmit(listOf(selected.value, detail.value.trim()).filter { it.isNotEmpty() }.joinToString(": "))
                }) { Text(Strings.communityReportSubmit) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
        )
    }

}
