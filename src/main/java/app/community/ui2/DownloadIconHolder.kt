package app.community.ui2

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import app.community2.InstalledItemsStore
import app.ui6.StoreSectionContent2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import app.community2.CloudApiCall
import app.community2.CloudApiClient
import app.community2.CommunityModuleDetail
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.State
import app.community.ui4.CommunityScreenContent2
import app.community3.CommunityActionCoroutine
import app.community3.LoadCommentsCoroutine
import app.functional.SwitchedLambda
import app.navigation.RouteArgAction
import app.community2.favoriteIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableIntStateOf
import app.community.ui3.CommunityComponents
import app.community2.CommunityItem
import app.ui.screen.HardeningScreenContent
import app.ui6.AppLaunchCoroutine
import app.ui6.ReviewDialog

/** Screens and icons the routes and the community screens call under this name. */
object DownloadIconHolder {
    /** The built Pin icon, kept once built (the auth screens' code field builds it). */
    @JvmStatic
    var pinIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * A store module's detail (`module_detail/{moduleId}`): the first commit's module page ([CommunityScreenContent2]:
     * the module, its card, its comments, whose author opens through [onOpenUser]) loaded by [viewModel], under a bar
     * that installs it (the module's text goes to [onInstall]) or saves it among the favorites (its label then says
     * it is saved), with a comment bar above it that posts a comment on the module. Above that bar, the first commit's
     * action row ([HardeningScreenContent] 5, over the store module read by `getStoreModuleById`): its rating count,
     * which opens the module's review dialog ([ReviewDialog]), its like toggle and its red flag, which opens the page's
     * report dialog ([dialog], through the flag the page reads).
     */
    @JvmStatic
    @Composable
    fun showDownloadScreen(
        moduleId: Int,
        viewModel: CommunityViewModel,
        onBack: () -> Unit,
        onOpenUser: RouteArgAction,
        onInstall: SwitchedLambda,
        composer: Composer?,
        changed: Int,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val downloading = remember { mutableStateOf(false) }
        val saved = remember { mutableStateOf(false) }
        // The store items installed on this device (the first commit's InstalledItemsStore): the button then says so.
        val installedItems = remember { InstalledItemsStore(context).preferences }
        val installed = remember { mutableStateOf(installedItems.getBoolean("module_$moduleId", false)) }
        // The report flag: the action row's last button sets it, CommunityScreenContent2 then shows the report dialog.
        val dialog = remember { mutableStateOf(false) }
        val snackbarHostState = remember { SnackbarHostState() }
        val item = remember { mutableStateOf<CommunityItem?>(null) }
        val reviewCount = remember { mutableIntStateOf(0) }
        val likeCount = remember { mutableIntStateOf(0) }
        // The row's first button sets this flag (ModuleFlagSetter 11): the module's review dialog shows while it is set.
        val reviewing = remember { mutableStateOf(false) }
        val rating = remember { mutableIntStateOf(5) }
        val reviewText = remember { mutableStateOf("") }
        val reviewLoading = remember { mutableStateOf(false) }
        val reviews = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
        val liked = remember { mutableStateOf(false) }
        val liking = remember { mutableStateOf(false) }
        val commentText = remember { mutableStateOf("") }
        val message = viewModel.message.collectAsState().value
        LaunchedEffect(message) {
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                viewModel.clearMessage()
            }
        }
        LaunchedEffect(moduleId) {
            viewModel.loadModuleDetail(moduleId)
            LoadCommentsCoroutine(viewModel, moduleId, 0).run()
            saved.value = moduleId in withContext(Dispatchers.IO) { viewModel.cloudApiClient.favoriteIds("modules") }
            (withContext(Dispatchers.IO) { CloudApiCall(moduleId, viewModel.cloudApiClient).getStoreModuleById() } as? AuthSuccess)?.value?.let {
                item.value = it
                reviewCount.intValue = it.ratingCount
                likeCount.intValue = it.likeCount
            }
        }
        val detail = viewModel.moduleDetail.collectAsState(viewModel.moduleDetail.value).value as? CommunityModuleDetail
        val module = remember { mutableStateOf<CommunityModuleDetail?>(null) }
        module.value = detail?.takeIf { it.id == moduleId }
        val loading = remember { mutableStateOf(true) }
        loading.value = module.value == null
        @Suppress("UNCHECKED_CAST")
        val comments = viewModel.comments.collectAsState() as State<List<Any?>>
        val loadingComments = viewModel.isLoadingComments.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(module.value?.name ?: Strings.moduleInfo) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            bottomBar = {
                if (module.value != null) Column {
                    item.value?.let {
                        LazyColumn {
                            item(content = HardeningScreenContent(reviewCount, likeCount, reviewing, liked, scope, liking, viewModel.cloudApiClient, it, snackbarHostState, dialog))
                        }
                    }
                    // The comment bar: the first commit's module comment sender (CommunityActionCoroutine 0) posts the text
                    // and reloads the comments; its outcome comes back as the view model's message.
                    Row {
                        OutlinedTextField(value = commentText.value, onValueChange = { commentText.value = it }, label = { Text(Strings.communityComment) })
                        Button(onClick = {
                            val text = commentText.value
                            commentText.value = ""
                            scope.launch { CommunityActionCoroutine(0, viewModel, moduleId, text).run() }
                        }, enabled = commentText.value.isNotBlank()) { Text(Strings.btnSend) }
                    }
                    Row {
                        Button(
                            onClick = {
                                downloading.value = true
                                scope.launch {
                                    val client = KoinJavaComponent.get<CloudApiClient>(CloudApiClient::class.java)
                                    when (val result = CloudApiCall(moduleId, client).downloadStoreModule()) {
                                        is AuthSuccess -> {
                                            onInstall(result.value)
                                            installedItems.edit().putBoolean("module_$moduleId", true).apply()
                                            installed.value = true
                                        }
                                        is AuthError -> Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                                        else -> {}
                                    }
                                    downloading.value = false
                                }
                            },
                            enabled = !downloading.value,
                        ) { if (installed.value) StoreSectionContent2.installedButton(this) else StoreSectionContent2.installButton(this) }
                        // Saves the module to the account's favorites (ApiCallLambda kind 0); the label then says it is saved.
                        Button(onClick = {
                            scope.launch {
                                val client = viewModel.cloudApiClient
                                when (val result = client.runInIo(ApiCallLambda(moduleId, client, null, 0))) {
                                    is AuthSuccess -> saved.value = true
                                    is AuthError -> Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, enabled = !saved.value) { Text(if (saved.value) Strings.communitySaved else Strings.communityBookmarks) }
                    }
                }
            },
        ) { padding ->
            CommunityScreenContent2(padding, loading, module, onOpenUser, dialog, comments, viewModel, moduleId, onInstall, loadingComments)
        }
        // The review dialog (the store app's, with the other star kind); its confirm is the first commit's module review
        // send (AppLaunchCoroutine 1: ModuleReviewCoroutine), which closes it and sets the count to the module's reviews.
        item.value?.let {
            if (reviewing.value) ReviewDialog(reviewing, rating, reviewText, reviewLoading, 1,
                AppLaunchCoroutine(rating, reviewCount, reviewLoading, reviewText, reviewing, reviews, scope, viewModel.cloudApiClient, it, snackbarHostState))
        }
    }

    /** The module screen's loading indicator (`app.community.ui4.CommunityScreenContent2` while its flag is set). */
    @Composable
    fun indicator(modifier: Modifier) = CircularProgressIndicator(modifier)

    /**
     * The module screen's report dialog (`CommunityScreenContent2` while its flag is set): the reason picker, whose
     * reason goes to [onSubmit] (the first commit's module report submit, `app.task.ActionHandler` 4); [onDismiss] closes.
     */
    @Composable
    fun dialog(onDismiss: kotlin.jvm.functions.Function0<Any?>, onSubmit: (Any?) -> Any?) =
        CommunityComponents.ReportDialog({ onDismiss() }) { onSubmit(it) }

    /** The manual-edit action's icon (`app.ui5.ManualEditAction`). */
    @JvmStatic fun getEditIcon(): ImageVector = ImageVector("Edit")
    /** The select-image button's icon (`AppManageScreens` slot 1). */
    @JvmStatic fun imageIcon(): ImageVector = ImageVector("Image")
    /** The lifetime plans' "never expires" feature icon (`PlanPagesContent`). */
    @JvmStatic fun getIcon(): ImageVector = ImageVector("AllInclusive")

    /** The preview-listen button's pause circle, built once by its first use. */
    @JvmStatic var pauseCircleIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
}
