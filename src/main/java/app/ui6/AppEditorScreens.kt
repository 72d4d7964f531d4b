package app.ui6

import ai.AiConfigManager
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import app.ui.actions.ActionCoroutine
import app.ui.compose3.ComposeSlotLambda3
import app.ui.compose3.SchemeContentLambda
import coil.compose.AsyncImage
import com.brimevo.data.model.ModelCapability
import java.io.File
import kotlinx.coroutines.flow.map
import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community3.EditState
import app.music.IconWrapper
import app.music.OnlineMusicApi
import app.ui.compose3.OnlineMusicSearchTask
import download.MusicDownloadTask
import app.community3.ErrorResult
import app.community3.SaveAppIconJob
import app.community3.SuccessResult
import app.community3.copyMediaToLocal
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppHealthRecord
import com.brimevo.core.stats.OverallStats
import app.ui.compose2.ScreenActionInvoker
import app.ui.compose3.ExtensionScreenLambda
import app.ui.compose3.UiEventHandler
import androidx.compose.material3.IconButton
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.viewModelScope

/**
 * The fields of the first commit's [EditContent] card (a twin of the create form [MainScreenContent], which the routes
 * show; nothing calls this card): the form's name, URL and icon section.
 */
@Composable
fun EditContentFields(
    editState: EditState,
    @Suppress("UNUSED_PARAMETER") onPickSplash: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onRemoveSplash: (String) -> Unit,
    onUpdateState: (EditState) -> Unit,
    onPickIcon: (String) -> Unit,
) {
    BasicInfoSection(
        editState, { onUpdateState(editState.copy(name = it as String)) }, { onUpdateState(editState.copy(url = it as String)) },
        { onPickIcon("image/*") }, { path -> onUpdateState(editState.copy(newIconPath = path as String, newIconUri = Uri.fromFile(File(path)))) },
    )
}

/**
 * The web app's create and edit routes (`create_app`, `edit_app/{appId}`, `edit_web_app/{appId}`): the first commit's
 * create form [MainScreenContent] over the editor's state ([appId]'s fields, or empty), its icon and splash pickers,
 * under a top bar whose save runs the first commit's save task: a refusal shows above the form, a save goes back.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun WebAppEditorScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit) {
    val uiState = viewModel.editState.collectAsState()
    remember(appId) { viewModel.loadEditState(appId) }
    val scrollState = androidx.compose.foundation.rememberScrollState()
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) viewModel.viewModelScope.launch { SaveAppIconJob(viewModel, uri)(this) }
    }
    val splashPicked = { type: com.brimevo.data.model.SplashType ->
        { uri: Uri? ->
            val path = copyMediaToLocal(viewModel.getApplication<Application>(), uri, type == com.brimevo.data.model.SplashType.VIDEO)
            if (path != null) viewModel.updateEditState { it.copy(splashMediaPath = path, splashConfig = it.splashConfig.copy(type = type, mediaPath = path)) }
        }
    }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), splashPicked(com.brimevo.data.model.SplashType.IMAGE))
    val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), splashPicked(com.brimevo.data.model.SplashType.VIDEO))
    val exportState = remember { mutableStateOf<app.state.ExportState>(app.state.ExportIdle) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (appId == null) Strings.createApp else Strings.editApp) },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = {
                    TextButton(onClick = {
                        scope.launch {
                            viewModel.saveEditedApp()
                            when (val result = viewModel.uiState.value) {
                                is SuccessResult -> onBack()
                                // A refusal shows here once, not again on home.
                                is ErrorResult -> { error = result.message; viewModel.uiState.value = null }
                                else -> {}
                            }
                        }
                    }) { Text(Strings.save) }
                },
            )
        },
    ) { padding ->
        error?.let { Text(it) }
        MainScreenContent(
            scrollState, viewModel, uiState, iconPicker as androidx.activity.result.ActivityResultLauncher<Any?>,
            imagePicker as androidx.activity.result.ActivityResultLauncher<Any?>, videoPicker as androidx.activity.result.ActivityResultLauncher<Any?>,
            exportState, 1,
        )(padding)
    }
}

/**
 * Creates an image or video app from a picked file, or edits the app [appId]. Save hands name,
 * type, picked media, media settings, picked icon and theme to [onSave].
 */
@Composable
fun MediaAppEditorScreen(
    viewModel: MainViewModel,
    appId: Long?,
    onBack: () -> Unit,
    onSave: (String, AppType, Uri?, MediaConfig?, Uri?, String) -> Unit,
) {
    var name by remember { mutableStateOf("") }
    var appType by remember { mutableStateOf(AppType.IMAGE) }
    var mediaUri by remember { mutableStateOf<Uri?>(null) }
    var iconUri by remember { mutableStateOf<Uri?>(null) }
    var mediaConfig by remember { mutableStateOf(MediaConfig()) }
    var existing by remember { mutableStateOf<WebApp?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(appId) {
        val app = appId?.let { viewModel.findAppById(it) } ?: return@LaunchedEffect
        existing = app
        name = app.name
        appType = app.appType
        mediaConfig = app.mediaConfig ?: MediaConfig()
    }
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> if (uri != null) mediaUri = uri }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> if (uri != null) iconUri = uri }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (appId == null) Strings.createMediaApp else Strings.editApp) },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = {
                    TextButton(onClick = {
                        if (mediaUri == null && existing == null) {
                            error = Strings.pleaseAddMediaFile
                        } else {
                            onSave(name, appType, mediaUri, mediaConfig, iconUri, existing?.themeType ?: "AURORA")
                        }
                    }) { Text(Strings.save) }
                },
            )
        },
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            error?.let { Text(it) }
            OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text(Strings.labelAppName) }, singleLine = true)
            Row {
                FilterChip(selected = appType == AppType.IMAGE, onClick = { appType = AppType.IMAGE }, label = { Text(Strings.image) })
                FilterChip(selected = appType == AppType.VIDEO, onClick = { appType = AppType.VIDEO }, label = { Text(Strings.video) })
            }
            Row {
                Text(mediaUri?.toString() ?: existing?.mediaConfig?.mediaPath ?: Strings.mediaFilePathEmpty)
                OutlinedButton(onClick = { mediaPicker.launch(if (appType == AppType.VIDEO) "video/*" else "image/*") }) {
                    Text(if (appType == AppType.VIDEO) Strings.selectVideo else Strings.selectImage)
                }
            }
            Row {
                Text(iconUri?.toString() ?: existing?.iconPath ?: Strings.labelIcon)
                OutlinedButton(onClick = { iconPicker.launch("image/*") }) { Text(Strings.selectIcon) }
            }
            Row {
                Text(Strings.fullscreenPlayVideo)
                Switch(checked = mediaConfig.fillScreen, onCheckedChange = { mediaConfig = mediaConfig.copy(fillScreen = it) })
            }
        }
    }
}

/** The change an edited media app gets: new name, type and settings, and the new file when one was picked. */
fun mediaAppUpdate(viewModel: MainViewModel, name: String, appType: AppType, mediaUri: Uri?, mediaConfig: MediaConfig?): (WebApp) -> WebApp = { app ->
    val newPath = copyMediaToLocal(viewModel.getApplication<Application>(), mediaUri, appType == AppType.VIDEO)
    val config = mediaConfig ?: app.mediaConfig ?: MediaConfig()
    app.copy(
        name = name.ifBlank { app.name },
        appType = appType,
        url = newPath ?: app.url,
        mediaConfig = if (newPath != null) config.copy(mediaPath = newPath) else config,
    )
}

/** Creates a gallery app from picked images and videos, or edits the gallery app [appId]. */
@Composable
fun GalleryAppEditorScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit) {
    var name by remember { mutableStateOf("") }
    var config by remember { mutableStateOf(GalleryConfig()) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(appId) {
        val app = appId?.let { viewModel.findAppById(it) } ?: return@LaunchedEffect
        name = app.name
        config = app.galleryConfig ?: GalleryConfig()
    }
    val context = viewModel.getApplication<Application>()
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        val added = uris.mapNotNull { uri ->
            // A file URI has no type at the resolver: its extension tells it.
            val type = context.contentResolver.getType(uri)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            val isVideo = type?.startsWith("video/") == true
            copyMediaToLocal(context, uri, isVideo)?.let { path ->
                GalleryItem(path = path, type = if (isVideo) GalleryItemType.VIDEO else GalleryItemType.IMAGE, name = uri.lastPathSegment ?: path)
            }
        }
        config = config.copy(items = config.items + added)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (appId == null) Strings.galleryCreateTitle else Strings.editApp) },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = {
                    TextButton(onClick = {
                        if (config.items.isEmpty()) {
                            error = Strings.pleaseAddMediaFile
                        } else {
                            val appName = name.ifBlank { Strings.galleryApp }
                            if (appId == null) {
                                viewModel.viewModelScope.launch {
                                    viewModel.saveApp(WebApp(name = appName, appType = AppType.GALLERY, galleryConfig = config))
                                }
                            } else {
                                viewModel.updateApp(appId, "Gallery", null) { it.copy(name = appName, galleryConfig = config) }
                            }
                            onBack()
                        }
                    }) { Text(Strings.save) }
                },
            )
        },
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            error?.let { Text(it) }
            OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text(Strings.labelAppName) }, singleLine = true)
            Button(onClick = { mediaPicker.launch("*/*") }) { Text(Strings.galleryAddMedia) }
            Text("${config.items.size} ${Strings.galleryItemCount}")
            config.items.forEach { item ->
                Row {
                    Text(item.name)
                    TextButton(onClick = { config = config.copy(items = config.items - item) }) { Text(Strings.delete) }
                }
            }
        }
    }
}

/**
 * Usage statistics (the first commit's slots, PublishSettingKeys): the totals, each app's launches and time, most used
 * first, then each app's health ([ExtensionScreenLambda] 14; a tap checks that app now, UiEventHandler 27). Totals and
 * health records are (re)read by the top bar's check button (ScreenActionInvoker 5).
 */
@Composable
fun AppStatsScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    val statsRepository = remember { KoinJavaComponent.get<AppStatsRepository>(AppStatsRepository::class.java) }
    val healthMonitor = remember { KoinJavaComponent.get<AppHealthMonitor>(AppHealthMonitor::class.java) }
    val scope = rememberCoroutineScope()
    val overall = remember { mutableStateOf<Any?>(statsRepository.getOverallStats()) }
    val health = remember { mutableStateOf<Any?>(emptyList<AppHealthRecord>()) }
    val reload = ScreenActionInvoker(scope, healthMonitor, statsRepository, overall, health, 5)
    LaunchedEffect(Unit) { reload() }
    val apps by viewModel.apps.collectAsState()
    val allStats by remember { statsRepository.getAllStats() }.collectAsState(emptyList())
    val shown = allStats.filter { stat -> apps.any { it.id == stat.appId } }
    val byLaunches = shown.filter { it.launchCount > 0 }.sortedByDescending { it.launchCount }
    val byTime = shown.filter { it.totalUsageMs > 0 }.sortedBy { it.totalUsageMs }
    @Suppress("UNCHECKED_CAST")
    val healthByApp = (health.value as List<AppHealthRecord>).associateBy { it.appId }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { PublishSettingKeys.publishTargetKey.invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { PublishSettingKeys.publishBranchKey.invoke(currentComposer, 0) } },
                actions = { IconButton(onClick = { reload() }) { PublishSettingKeys.publishTagKey.invoke(currentComposer, 0) } },
            )
        },
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Card(modifier = Modifier.fillMaxWidth()) { StatsSummaryContent(overall.value as OverallStats, 0)(this) }
            if (byLaunches.isEmpty()) {
                PublishSettingKeys.publishHookKey.invoke(currentComposer, 0)
            } else {
                PublishSettingKeys.publishDomainKey.invoke(currentComposer, 0)
                LazyColumn {
                    items(byLaunches.size) { index -> AppUsageListItem(byLaunches, apps, byLaunches, 0).invoke(this, index, currentComposer, 0) }
                }
            }
            if (byTime.isNotEmpty()) {
                val longestFirst = byTime.reversed()
                PublishSettingKeys.publishEnvKey.invoke(currentComposer, 0)
                LazyColumn {
                    items(longestFirst.size) { index -> AppUsageListItem(longestFirst, apps, byTime, 1).invoke(this, index, currentComposer, 0) }
                }
            }
            LazyColumn {
                items(apps.size) { index ->
                    ExtensionScreenLambda(apps, healthByApp, UiEventHandler(27, scope, healthMonitor), 14).invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
