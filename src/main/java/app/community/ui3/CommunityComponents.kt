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
     * One post (`community_post/{postId}`): its author (a click opens the author's page), text, images and
     * counters, like, share and report, then its comments with their replies and the reply field (a comment's
     * reply button makes the next one its reply). Post and comments load from the cloud when the screen opens;
     * the answer of a like, share, reply or report that fails shows as the server's message.
     */
    @Composable
    @JvmStatic
    fun CommunityRoute(
        postId: Int, viewModel: CommunityViewModel, onBack: () -> Unit, onOpenUser: (Int) -> Unit,
        composer: Composer? = null, changed: Int = 0,
    ) {
        val client = viewModel.cloudApiClient
        val post = remember { mutableStateOf<CommunityPostItem?>(null) }
        val comments = remember { mutableStateOf<List<CommentNode>>(emptyList()) }
        val error = remember { mutableStateOf<String?>(null) }
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val replyTo = remember { mutableStateOf<CommentNode?>(null) }
        val replyText = remember { mutableStateOf("") }
        val reporting = remember { mutableStateOf(false) }
        val reload = remember { mutableStateOf(0) }
        // The comment bar's sending flag; when a send ends, the comments load again.
        val sending = remember { SendingState { reload.value++ } }
        val tags = remember { mutableStateOf(emptyList<String>()) }
        val links = remember { mutableStateOf(emptyList<Any>()) }
        LaunchedEffect(postId, reload.value) {
            val call = CloudApiCall(postId, client)
            when (val result = withContext(Dispatchers.IO) { call.fetchPost() }) {
                is AuthSuccess -> post.value = result.value
                is app.auth.AuthError -> error.value = result.message
            }
            val loaded = withContext(Dispatchers.IO) { call.fetchPostComments() }
            if (loaded is AuthSuccess) comments.value = loaded.value
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = CommunityComposables.postTitle,
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                    actions = { TextButton(onClick = { reporting.value = true }) { CommunityComposables.communityReportText() } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            val shown = post.value
            Column(Modifier.fillMaxSize().padding(padding)) {
                LazyColumn {
                    if (shown == null) {
                        item { Text(error.value ?: Strings.communityPostNotFound, Modifier.padding(16.dp)) }
                    } else {
                        item { PostBody(shown, post as MutableState<CommunityPostItem>, client, snackbarHostState, scope, onOpenUser) }
                        if (comments.value.isEmpty()) item { Text(Strings.communityNoRepliesYet, Modifier.padding(16.dp)) }
                        items(comments.value) { comment -> CommentRow(comment, 0, onOpenUser) { replyTo.value = it } }
                    }
                }
                // The first commit's comment bar: reply preview, field and send (SendPostAction / SendPostTask); the
                // comments load again once a send ends.
                PostEditorContent(
                    replyTo as a1.g1_2, replyText as a1.g1_2, sending, scope, client, postId, snackbarHostState,
                    tags as a1.g1_2, links as a1.g1_2, 1,
                ).invoke(currentComposer, 0)
            }
        }
        if (reporting.value) ReportDialog(postId, client, snackbarHostState, scope) { reporting.value = false }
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
     * The report dialog: the first commit's reason picker (reason choices and a free-text field); the report
     * sends the chosen reason, with the text after it when one is written.
     */
    @Composable
    private fun ReportDialog(
        postId: Int, client: app.community2.CloudApiClient, snackbarHostState: SnackbarHostState,
        scope: kotlinx.coroutines.CoroutineScope, onDismiss: () -> Unit,
    ) {
        val selected = remember { mutableStateOf("") }
        val detail = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(Strings.communityReportTitle) },
            text = { ReasonPickerContent(reportReasons, selected, detail).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    val reason = listOf(selected.value, detail.value.trim()).filter { it.isNotEmpty() }.joinToString(": ")
                    scope.launch {
                        when (val result = client.runInIo(CommunityActionTask(postId, 2, reason, client))) {
                            is AuthSuccess -> { onDismiss(); snackbarHostState.showSnackbar("举报已提交") }
                            is app.auth.AuthError -> snackbarHostState.showSnackbar(result.message)
                        }
                    }
                }) { Text(Strings.communityReportSubmit) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
        )
    }

    @Composable
    private fun PostBody(
        shown: CommunityPostItem, post: MutableState<CommunityPostItem>, client: app.community2.CloudApiClient,
        snackbarHostState: SnackbarHostState, scope: kotlinx.coroutines.CoroutineScope, onOpenUser: (Int) -> Unit,
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(shown.authorDisplayName ?: shown.authorUsername, Modifier.clickable { onOpenUser(shown.authorId) })
            Text(shown.content)
            if (shown.tags.isNotEmpty()) Text(shown.tags.joinToString(" ") { "#$it" })
            androidx.compose.foundation.layout.Row {
                TextButton(onClick = {
                    scope.launch { CommunityLoadCoroutine(0, client, shown.id, shown, snackbarHostState, post).invoke(this) }
                }) { Text("${if (shown.isLiked) "♥" else "♡"} ${Strings.communityLike} ${shown.likeCount}") }
                Text("${Strings.communityComment} ${shown.commentCount}")
                TextButton(onClick = {
                    scope.launch { CommunityLoadCoroutine(1, client, shown.id, shown, snackbarHostState, post).invoke(this) }
                }) { Text("${Strings.communityShare} ${shown.shareCount}") }
            }
        }
    }

    @Composable
    private fun CommentRow(comment: CommentNode, depth: Int, onOpenUser: (Int) -> Unit, onReply: (CommentNode) -> Unit) {
        Column(Modifier.padding(start = (16 + depth * 24).dp, end = 16.dp, top = 6.dp, bottom = 6.dp)) {
            Text(comment.authorDisplayName ?: comment.authorUsername, Modifier.clickable { onOpenUser(comment.authorId) })
            Text(comment.content)
            TextButton(onClick = { onReply(comment) }) { Text(Strings.communityReply) }
        }
        comment.replies.forEach { CommentRow(it, depth + 1, onOpenUser, onReply) }
    }
}
