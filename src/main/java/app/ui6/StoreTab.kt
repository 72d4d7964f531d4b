package app.ui6

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.material3.Scaffold
import com.brimevo.ui.viewmodel.CloudViewModel
import app.soldezo.SoldeZoCoroutine
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.ModalBottomSheet
import app.community2.ApiCallLambda
import app.community2.favoriteIds
import app.community.ui2.DownloadIconHolder
import app.community.ui4.communityTextSubmitSuspend
import app.community.ui4.FlagSetter as ReportDismiss
import app.task.ActionHandler
import app.ui.compose3.ProgressAction
import app.ui.compose3.ModuleStoreComposables
import com.brimevo.ui.viewmodel.AuthViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.AppReview
import app.community2.AppStoreItem
import app.community2.CloudApiCall
import app.community2.CloudApiClient
import app.community2.CommunityItem
import app.navigation.NavAction
import app.navigation.NavAction2
import app.ui.compose3.MultiTaskCoroutine
import app.ui.compose3.MultiTaskCoroutine3
import app.ui.compose3.MultiTaskCoroutine4
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.navigation.activityViewModel
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import store.AppDownloadManager

/** The store tab of `tab_host`, with the community view model from Koin. */
@Composable
fun StoreTab(navController: NavHostController) {
    val viewModel = activityViewModel(CommunityViewModel::class)
    StoreTab(navController, viewModel)
}

/**
 * The store tab: the cloud store's apps and modules, searched by name. An app opens its detail
 * (screenshots, reviews, rating, download); a module opens its `module_detail/{moduleId}` route.
 * Publishing one of the user's apps or modules opens its form.
 */
@Composable
fun StoreTab(navController: NavHostController, viewModel: CommunityViewModel) {
    val client = viewModel.cloudApiClient
    val context = LocalContext.current
    val query = remember { mutableStateOf("") }
    val apps = remember { mutableStateOf<List<AppStoreItem>>(emptyList()) }
    val modules = remember { mutableStateOf<List<CommunityItem>>(emptyList()) }
    val selected = remember { mutableStateOf<AppStoreItem?>(null) }
    val category = remember { mutableStateOf<String?>(null) }
    val form = remember { mutableStateOf(0) }
    val reload = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(true) }
    val myModules = remember { mutableStateOf(false) }
    val downloads = remember { AppDownloadManager(context.applicationContext) }
    LaunchedEffect(query.value, reload.intValue) {
        loading.value = true
        val search = query.value.ifBlank { null }
        apps.value = (client.fetchItems(1, 20, search) as? AuthSuccess)?.value ?: emptyList()
        modules.value = (client.fetchModule(1, search) as? AuthSuccess)?.value ?: emptyList()
        loading.value = false
    }
    val app = selected.value
    val onDetailBack: () -> Unit = { selected.value = null; reload.intValue++ }
    val onFormDone: () -> Unit = { form.value = 0; reload.intValue++ }
    BackHandler(enabled = app != null || form.value != 0) { if (app != null) onDetailBack() else onFormDone() }
    if (app != null) {
        // The view model's message (an app report's outcome) shows in the detail's snackbar, then is cleared
        // (communityTextSubmitSuspend; the favorites route shows it in its own).
        val snackbarHostState = remember { SnackbarHostState() }
        val message = viewModel.message.collectAsState()
        LaunchedEffect(message.value) { communityTextSubmitSuspend(viewModel, message as MutableState<String?>, snackbarHostState) }
        StoreAppDetail(app, viewModel, downloads, onDetailBack, snackbarHostState)
        return
    }
    if (form.value == 1) return StorePublishForm(client, onFormDone)
    if (form.value == 2) return ModulePublishForm(client, onFormDone)
    val downloaded = downloads.downloadedApps.collectAsState().value.map { it.appId }
    val shownApps = apps.value.filter { category.value == null || it.category == category.value }
    // The first commit's store pieces: the "all" chip's label, the loading and empty items (StoreSectionContent2), the
    // featured and downloaded badges (StoreComposables), the module rows' rating and review count (ReviewSummaryLambda)
    // and the module list's empty state (ModuleStoreComposables 4).
    LazyColumn {
        item {
            Text(Strings.tabStore, Modifier.padding(16.dp))
            Row {
                TextButton(onClick = { form.value = 1 }) { Text(Strings.storePublishApp) }
                TextButton(onClick = { form.value = 2 }) { PublishFormLambda.STORE_PUBLISH_MODULE_TITLE() }
                TextButton(onClick = { myModules.value = true }) { Text(Strings.storeMyModules) }
            }
            OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = { Text(Strings.communitySearch) })
            Row {
                FilterChip(category.value == null, { category.value = null }, { StoreComposables.StoreCategoryAllLabel(currentComposer, 0) })
                for (name in apps.value.map { it.category }.distinct()) FilterChip(category.value == name, { category.value = name }, { Text(name) })
            }
        }
        if (loading.value) item { StoreSectionContent2.storeLoading(this) }
        else if (shownApps.isEmpty()) item { StoreSectionContent2.emptyState(this) }
        items(shownApps.size) { index ->
            val item = shownApps[index]
            Row {
                Text("${item.icon ?: ""} ${item.name} · ${item.authorName}", Modifier.clickable { selected.value = item }.padding(16.dp))
                if (item.isFeatured) StoreComposables.FeaturedHeaderCn(currentComposer, 0)
                if (item.id in downloaded) StoreComposables.DownloadedBadge(currentComposer, 0)
            }
        }
        item { Text(Strings.communityModules, Modifier.padding(16.dp)) }
        if (!loading.value && modules.value.isEmpty()) item { ModuleStoreComposables(query.value, 4)(this, currentComposer, 0) }
        items(modules.value.size) { index ->
            val module = modules.value[index]
            Row {
                Text("${module.icon ?: ""} ${module.name} · ${module.authorName}", Modifier.clickable { navController.navigate("module_detail/${module.id}") }.padding(16.dp))
                if (module.isFeatured) StoreComposables.FeaturedHeader(currentComposer, 0)
                ReviewSummaryLambda(module, 1)(currentComposer, 0)
                ReviewSummaryLambda(module, 0)(currentComposer, 0)
            }
        }
        item {
            Text(Strings.extensionModulesTab, Modifier.fillMaxWidth().clickable(onClick = NavAction2(navController, 17)).padding(16.dp))
            Text(Strings.aiModuleDeveloper, Modifier.fillMaxWidth().clickable(onClick = NavAction(navController, 17)).padding(16.dp))
        }
    }
    if (myModules.value) MyModulesSheet(client, navController, { myModules.value = false; form.value = 2 }) { myModules.value = false }
}

/**
 * The signed-in account's published modules in a bottom sheet, the first commit's [ModalBottomSheetContent]: its head
 * with the refresh, the count, installs and average rating, then the list (loaded by [ReloadMyModulesAction] as the
 * sheet opens), its error with the retry, or the empty state whose action opens the module publish form ([onPublish]).
 * A module picked in the list opens its `module_detail/{moduleId}` route.
 */
@Composable
private fun MyModulesSheet(client: CloudApiClient, navController: NavHostController, onPublish: () -> Unit, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val refreshing = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val modules = remember { mutableStateOf<List<CommunityItem>>(emptyList()) }
    val count = remember { mutableIntStateOf(0) }
    val picked = remember { mutableStateOf<CommunityItem?>(null) }
    LaunchedEffect(Unit) { ReloadMyModulesAction(scope, client, refreshing as a1.g1_2, loading as a1.g1_2, error as a1.g1_2, modules as a1.g1_2, count, 1)() }
    LaunchedEffect(picked.value) {
        picked.value?.let {
            onDismiss()
            navController.navigate("module_detail/${it.id}")
        }
    }
    val list = modules.value
    val averageRating = if (list.isEmpty()) 0f else list.map { it.rating }.average().toFloat()
    ModalBottomSheet(onDismissRequest = onDismiss) {
        ModalBottomSheetContent(
            count.intValue, averageRating, list.sumOf { it.downloads }, onPublish, refreshing as a1.g1_2, scope, client,
            loading as a1.g1_2, error as a1.g1_2, modules as a1.g1_2, count, emptyMap<Any, Any>(), emptyMap<Any, Any>(), picked as a1.g1_2,
        )(this, currentComposer, 0)
    }
}

/**
 * A store app's detail: the first commit's list ([WordPressHomeContent]: head, stats, download row, screenshots,
 * description, developer, the action row and the reviews) over the item [MultiTaskCoroutine] loads with its like state
 * and reviews. The action row's reviews button opens the review dialog (stars and an optional comment), sent by
 * [MultiTaskCoroutine4], and its red flag the report's reason picker; the download ([MultiTaskCoroutine3]) saves its
 * APK through [AppDownloadManager]. Shown by the store tab and by the favorites list (a saved app).
 */
@Composable
internal fun StoreAppDetail(
    item: AppStoreItem, viewModel: CommunityViewModel, downloads: AppDownloadManager, onBack: () -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    val client = viewModel.cloudApiClient
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    val itemState = remember { mutableStateOf(item) }
    val likeCount = remember { mutableIntStateOf(item.likeCount) }
    val loading = remember { mutableStateOf(true) }
    val liked = remember { mutableStateOf(false) }
    val liking = remember { mutableStateOf(false) }
    val reviewLoading = remember { mutableStateOf(false) }
    val reviews = remember { mutableStateOf<Any?>(emptyList<AppReview>()) }
    val reviewCount = remember { mutableIntStateOf(0) }
    val downloading = remember { mutableStateOf(false) }
    val dialogVisible = remember { mutableStateOf(false) }
    // Set by the action row's last button (the report flag icon, red): the report's reason picker shows while it is set.
    val lastFlag = remember { mutableStateOf(false) }
    val rating = remember { mutableIntStateOf(5) }
    val reviewText = remember { mutableStateOf("") }
    val saved = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<Any?>(false) }
    val editName = remember { mutableStateOf<Any?>("") }
    val editDescription = remember { mutableStateOf<Any?>("") }
    val editCategory = remember { mutableStateOf<Any?>(item.category) }
    val editError = remember { mutableStateOf<Any?>(null) }
    val signedInId = activityViewModel(AuthViewModel::class).currentUser.collectAsState().value?.id
    LaunchedEffect(item.id) {
        saved.value = item.id in withContext(Dispatchers.IO) { client.favoriteIds("modules") }
        MultiTaskCoroutine(client, item, itemState, likeCount, loading, liked, reviewLoading, reviews, reviewCount)()
    }
    val app = itemState.value
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }
            // Saves the app among the account's favorites (ApiCallLambda kind 0); the label then says it is saved.
            TextButton(onClick = {
                scope.launch {
                    when (val result = client.runInIo(ApiCallLambda(app.id, client, null, 0))) {
                        is AuthSuccess -> saved.value = true
                        is AuthError -> snackbarHostState.showSnackbar(result.message)
                    }
                }
            }, enabled = !saved.value) { Text(if (saved.value) Strings.communitySaved else Strings.communityBookmarks) }
            // The author edits the listing: name, description and category, sent by the first commit's edit
            // (ProgressAction phase 1: ApkBuildAndPreviewAction, UpdateItemTask's PUT), which then reloads the app into this page.
            if (signedInId != null && signedInId.toInt() == app.authorId) TextButton(onClick = {
                editName.value = app.name; editDescription.value = app.description ?: ""; editing.value = true
            }) { Text(Strings.btnEdit) }
        }
        (editError.value as String?)?.let { Text(it) }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(content = WordPressHomeContent(
            itemState, likeCount, downloads, scope, client, downloading, uriHandler, snackbarHostState, reviewCount,
            dialogVisible, liked, liking, lastFlag, reviews, reviewLoading,
        ) as LazyListScope.() -> Unit)
        SnackbarHost(snackbarHostState)
    }
    if (editing.value == true) {
        AlertDialog(
            onDismissRequest = { editing.value = false },
            title = { Text(Strings.btnEdit) },
            text = {
                Column {
                    @Suppress("UNCHECKED_CAST")
                    for ((state, label) in listOf(editName to Strings.labelAppName, editDescription to Strings.description, editCategory to Strings.category)) {
                        OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) })
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    val busy = mutableStateOf(false)
                    ProgressAction(
                        scope, busy, client, app, editName, editDescription, editCategory, mutableStateOf(app.isFeatured), busy,
                        itemState, editError, editing, mutableStateOf(null),
                    ).invoke()
                }) { Text(Strings.save) }
            },
            dismissButton = { TextButton(onClick = { editing.value = false }) { Text(Strings.cancel) } },
        )
    }
    // The review dialog's confirm is the first commit's app review send (AppLaunchCoroutine 0: MultiTaskCoroutine4).
    if (dialogVisible.value) ReviewDialog(dialogVisible, rating, reviewText, reviewLoading, 0,
        AppLaunchCoroutine(rating, reviewCount, reviewLoading, itemState, reviewText, dialogVisible, reviews, scope, client, snackbarHostState))
    // The report: the module page's reason picker, whose submit is the first commit's store item report (app.task.ActionHandler
    // 4: CommunityActionCoroutine 1, the report of the app's id, as its favourite is the store item favourite).
    if (lastFlag.value) DownloadIconHolder.dialog(remember { ReportDismiss(lastFlag, 4) }, ActionHandler(viewModel, app.id, lastFlag, 4))
}

/**
 * A store app's or module's review dialog: the stars ([StarRatingContent] of [starKind]) set [rating], the optional
 * comment goes to [reviewText]; [onConfirm] (the first commit's send, AppLaunchCoroutine 0 or 1) is off while
 * [reviewLoading]; cancel clears [dialogVisible].
 */
@Composable
fun ReviewDialog(
    dialogVisible: MutableState<Boolean>, rating: MutableIntState, reviewText: MutableState<String>, reviewLoading: MutableState<Boolean>,
    starKind: Int, onConfirm: () -> Any?,
) {
    AlertDialog(
        onDismissRequest = { dialogVisible.value = false },
        icon = { StoreComposables.CommentInputField(currentComposer, 0) },
        title = { Text(Strings.storeRate) },
        text = {
            Column {
                Row { for (star in 1..5) IconButton(onClick = { rating.intValue = star }) { StarRatingContent(star, rating, starKind)() } }
                OutlinedTextField(
                    reviewText.value, { reviewText.value = it }, Modifier.fillMaxWidth(),
                    label = { StoreComposables.CommentOptionalLabel(currentComposer, 0) },
                    placeholder = { StoreComposables.ShareExperienceHint(currentComposer, 0) },
                )
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm() }, enabled = !reviewLoading.value) { Text(Strings.confirm) } },
        dismissButton = { TextButton(onClick = { dialogVisible.value = false }) { Text(Strings.cancel) } },
    )
}

/**
 * Publishing one of the user's apps: the first commit's form in its bottom sheet ([ContentPaddingLambda] mode 1: the
 * scaffold, its snackbar host and the list of sections, [LazyColumnBuilder]: the app card and its APK build, name, icon,
 * category, version, package, description and tags, screenshots, contact, activation, team and its contributors, and
 * the publish button). This holder makes the states the sections read, in the list's order, and what they open: the
 * choice of the app (its row runs [AppLaunchCoroutine] 2, which fills the form from the app and its newest built APK),
 * the image pickers, the account's teams ([SoldeZoCoroutine.refresh]) and the chosen team's members ([TeamMembersLoader] 0).
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun StorePublishForm(client: CloudApiClient, onDone: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val repository = remember { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java) }
    val myApps = remember { repository.getAllWebApps() }.collectAsState(emptyList())
    val cloudViewModel = activityViewModel(CloudViewModel::class)
    val appState = remember { mutableStateOf<Any?>(null) }
    val choosing = remember { mutableStateOf<Any?>(false) }
    val apkFile = remember { mutableStateOf<Any?>(null) }
    val building = remember { mutableStateOf<Any?>(false) }
    val buildError = remember { mutableStateOf<Any?>(null) }
    val buildProgress = remember { mutableIntStateOf(0) }
    val buildStep = remember { mutableStateOf<Any?>(null) }
    val name = remember { mutableStateOf<Any?>("") }
    val iconUri = remember { mutableStateOf<Any?>(null) }
    val iconName = remember { mutableStateOf<Any?>("") }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> if (uri != null) iconUri.value = uri }
    val category = remember { mutableStateOf<Any?>("other") }
    val versionName = remember { mutableStateOf<Any?>("1.0.0") }
    val versionCode = remember { mutableStateOf<Any?>("1") }
    val packageName = remember { mutableStateOf<Any?>("") }
    val description = remember { mutableStateOf<Any?>("") }
    val tags = remember { mutableStateOf<Any?>("") }
    val screenshots = remember { mutableStateOf<Any?>(emptyList<Uri>()) }
    val pendingScreenshots = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val screenshotPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) screenshots.value = screenshots.value as List<Uri> + uri
    }
    val contactEmail = remember { mutableStateOf<Any?>("") }
    val websiteUrl = remember { mutableStateOf<Any?>("") }
    val privacyPolicyUrl = remember { mutableStateOf<Any?>("") }
    val activationEnabled = remember { mutableStateOf<Any?>(false) }
    val deviceBinding = remember { mutableStateOf<Any?>(false) }
    val codeFormat = remember { mutableStateOf<Any?>("standard") }
    val codes = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val codeInput = remember { mutableStateOf<Any?>("") }
    val isLoading = remember { mutableStateOf<Any?>(false) }
    val progress = remember { mutableFloatStateOf(0f) }
    val statusMessage = remember { mutableStateOf<Any?>("") }
    val teams = remember { mutableStateOf<Any?>(emptyList<app.community2.TeamItem>()) }
    val teamId = remember { mutableStateOf<Any?>(null) }
    val contributors = remember { mutableStateOf<Any?>(emptyList<ContribEntry>()) }
    LaunchedEffect(Unit) {
        SoldeZoCoroutine().refresh(cloudViewModel, 0, { list -> teams.value = list }, {})
    }
    LaunchedEffect(teamId.value) {
        TeamMembersLoader(0, teamId as MutableState<Int?>, mutableStateOf(emptyList()), contributors as MutableState<List<Any>>, client)(this)
    }
    ModalBottomSheet(onDismissRequest = onDone) {
        ContentPaddingLambda(
            snackbarHostState, appState, choosing, apkFile, building, scope, buildError, buildProgress, buildStep, context, name,
            iconName, iconUri, iconPicker as ActivityResultLauncher<Any?>, STORE_CATEGORIES, category, versionName, versionCode,
            packageName, description, tags, screenshots, pendingScreenshots, screenshotPicker as ActivityResultLauncher<Any?>,
            contactEmail, websiteUrl, privacyPolicyUrl, activationEnabled, deviceBinding, codeFormat, codes, codeInput, isLoading,
            progress, statusMessage, teams, teamId, contributors, client, onDone,
        ).invoke(this, currentComposer, 0)
    }
    // The app card's choice: the user's apps; a row fills the form (AppLaunchCoroutine 2) and closes the choice.
    if (choosing.value == true) ChoiceDialog(Strings.storePickApp, choosing, myApps.value.map { webApp ->
        webApp.name to AppLaunchCoroutine(webApp, context, appState, name, versionName, versionCode, packageName, iconUri, apkFile, choosing)
    })
}

/** A publish form's choice of what to publish: one row a name, its tap the form's fill. */
@Composable
private fun ChoiceDialog(title: String, choosing: MutableState<Any?>, rows: List<Pair<String, () -> Any?>>) = AlertDialog(
    onDismissRequest = { choosing.value = false },
    title = { Text(title) },
    text = { Column { for ((label, choose) in rows) Text(label, Modifier.fillMaxWidth().clickable { choose() }.padding(12.dp)) } },
    confirmButton = { TextButton(onClick = { choosing.value = false }) { Text(Strings.cancel) } },
)

/** The store's category keys (as the module form's choice maps a module's category to them, `AppLaunchCoroutine` 3). */
private val STORE_CATEGORIES = listOf("tools", "ui", "media", "social", "productivity", "education", "entertainment", "developer", "other")
    .map { it to it }

/**
 * Publishing one of the user's extension modules: the first commit's form ([LazyListContent3]: the module card, name,
 * icon, category, version, description and tags, screenshots, the share code typed by hand while no module is chosen,
 * the progress while it sends, team and contributors, the publish button, [ItemContentAction]). This holder makes the
 * states the sections read, in the list's order, and what they open: the choice of the module (its row runs
 * [AppLaunchCoroutine] 3, which fills the form from the module), the pickers, the account's teams
 * ([SoldeZoCoroutine.refresh]) and the chosen team's members ([TeamMembersLoader] 1).
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun ModulePublishForm(client: CloudApiClient, onDone: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val myModules = remember { ExtensionManager.getInstance(context) }.modules.collectAsState()
    val cloudViewModel = activityViewModel(CloudViewModel::class)
    val module = remember { mutableStateOf<ExtensionModule?>(null) }
    val choosing = remember { mutableStateOf<Any?>(false) }
    val shareCode = remember { mutableStateOf<Any?>("") }
    val name = remember { mutableStateOf<Any?>("") }
    val iconUrl = remember { mutableStateOf<Any?>("") }
    val iconUri = remember { mutableStateOf<Any?>(null) }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> if (uri != null) iconUri.value = uri }
    val category = remember { mutableStateOf<Any?>("other") }
    val versionName = remember { mutableStateOf<Any?>("1.0.0") }
    val versionCode = remember { mutableIntStateOf(1) }
    val description = remember { mutableStateOf<Any?>("") }
    val tags = remember { mutableStateOf<Any?>("") }
    val screenshots = remember { mutableStateOf<Any?>(emptyList<Uri>()) }
    val screenshotPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
        screenshots.value = screenshots.value as List<Uri> + uris
    }
    val busy = remember { mutableStateOf<Any?>(false) }
    val progress = remember { mutableFloatStateOf(0f) }
    val progressText = remember { mutableStateOf<Any?>("") }
    val teams = remember { mutableStateOf<Any?>(emptyList<app.community2.TeamItem>()) }
    val teamId = remember { mutableStateOf<Int?>(null) }
    val contributors = remember { mutableStateOf<Any?>(emptyList<ModContribEntry>()) }
    LaunchedEffect(Unit) {
        SoldeZoCoroutine().refresh(cloudViewModel, 0, { list -> teams.value = list }, {})
    }
    LaunchedEffect(teamId.value) { TeamMembersLoader(1, teamId, mutableStateOf(emptyList()), contributors as MutableState<List<Any>>, client)(this) }
    Scaffold(
        topBar = { IconButton(onClick = onDone) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) } },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(Modifier.fillMaxWidth().padding(padding).padding(16.dp), content = LazyListContent3(
            module, choosing as MutableState<Boolean>, shareCode as MutableState<Boolean>, name as MutableState<Boolean>, iconUrl, iconUri,
            iconPicker, STORE_CATEGORIES, category as MutableState<String>, versionName as MutableState<Int>, versionCode,
            description as MutableState<Boolean>, tags as MutableState<Boolean>, screenshots as MutableState<List<*>>, screenshotPicker as ActivityResultLauncher<Array<out String>>,
            busy as MutableState<Boolean>, progress, progressText as MutableState<Pair<Int, String>?>, teams as MutableState<List<*>>, teamId,
            contributors as MutableState<List<ModContribEntry>>, scope, snackbarHostState, client, onDone, context,
        ))
    }
    // The module card's choice: the user's modules; a row fills the form (AppLaunchCoroutine 3) and closes the choice.
    if (choosing.value == true) ChoiceDialog(Strings.storePickModule, choosing, myModules.value.map { extension ->
        extension.name to AppLaunchCoroutine(extension, module, name, description, category, tags, versionName, versionCode, shareCode, choosing)
    })
}
