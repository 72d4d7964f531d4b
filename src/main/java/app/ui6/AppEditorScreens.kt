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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FloatingActionButton
import app.ui.compose3.TitleBarContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.material3.MaterialTheme
import com.brimevo.data.model.SplashOrientation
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
    // The first commit's splash save (SplashActionCoroutine kind 2): the media copied, then the form's splash type and path.
    val splashPicked = { type: com.brimevo.data.model.SplashType ->
        { uri: Uri? ->
            if (uri != null) viewModel.viewModelScope.launch {
                app.media.SplashActionCoroutine(viewModel, type == com.brimevo.data.model.SplashType.VIDEO, uri, 2).run(this)
            }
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
        error?.let { Text(it, modifier = Modifier.padding(padding)) }
        MainScreenContent(
            scrollState, viewModel, uiState, iconPicker as androidx.activity.result.ActivityResultLauncher<Any?>,
            imagePicker as androidx.activity.result.ActivityResultLauncher<Any?>, videoPicker as androidx.activity.result.ActivityResultLauncher<Any?>,
            exportState, 1,
        )(padding)
    }
}

/**
 * The media app's create and edit routes (`create_media_app`, `edit_media_app/{appId}`): the first commit's media form
 * [MediaPreviewContent] (scaffold content) over its states ([appId]'s settings, or the defaults) and pickers, under a
 * top bar whose save hands name, type, newly picked file, settings, icon and theme to [onSave]; with no file picked
 * it refuses.
 */
@Composable
fun MediaAppEditorScreen(
    viewModel: MainViewModel,
    appId: Long?,
    onBack: () -> Unit,
    onSave: (String, AppType, Uri?, MediaConfig?, Uri?, String) -> Unit,
) {
    val context = LocalContext.current
    val defaults = MediaConfig()
    val appType = remember { mutableStateOf(AppType.IMAGE) }
    val picked = remember { mutableStateOf<Uri?>(null) }
    val fileUri = remember { mutableStateOf<String?>(null) }
    val fileSize = remember { mutableStateOf<Long?>(null) }
    val mimeType = remember { mutableStateOf<String?>(null) }
    val name = remember { mutableStateOf("") }
    val iconUri = remember { mutableStateOf<Uri?>(null) }
    val iconPath = remember { mutableStateOf<String?>(null) }
    val fillScreen = remember { mutableStateOf(defaults.fillScreen) }
    val landscape = remember { mutableStateOf(false) }
    val keepScreenOn = remember { mutableStateOf(defaults.keepScreenOn) }
    val enableAudio = remember { mutableStateOf(defaults.enableAudio) }
    val loop = remember { mutableStateOf(defaults.loop) }
    val autoPlay = remember { mutableStateOf(defaults.autoPlay) }
    val speed = remember { mutableFloatStateOf(defaults.playbackSpeed) }
    val brightness = remember { mutableFloatStateOf(defaults.brightness) }
    val contrast = remember { mutableFloatStateOf(defaults.contrast) }
    val saturation = remember { mutableFloatStateOf(defaults.saturation) }
    val backgroundColor = remember { mutableStateOf(defaults.backgroundColor) }
    val swipeDismiss = remember { mutableStateOf(defaults.swipeToDismiss) }
    val doubleTapZoom = remember { mutableStateOf(defaults.doubleTapZoom) }
    var existing by remember { mutableStateOf<WebApp?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(appId) {
        val app = appId?.let { viewModel.findAppById(it) } ?: return@LaunchedEffect
        val config = app.mediaConfig ?: defaults
        existing = app
        appType.value = app.appType
        name.value = app.name
        iconPath.value = app.iconPath
        picked.value = Uri.fromFile(File(config.mediaPath.ifEmpty { app.url }))
        fillScreen.value = config.fillScreen
        landscape.value = config.orientation == SplashOrientation.LANDSCAPE
        keepScreenOn.value = config.keepScreenOn
        enableAudio.value = config.enableAudio
        loop.value = config.loop
        autoPlay.value = config.autoPlay
        speed.floatValue = config.playbackSpeed
        brightness.floatValue = config.brightness
        contrast.floatValue = config.contrast
        saturation.floatValue = config.saturation
        backgroundColor.value = config.backgroundColor
        swipeDismiss.value = config.swipeToDismiss
        doubleTapZoom.value = config.doubleTapZoom
    }
    val onPicked = { uri: Uri? -> if (uri != null) picked.value = uri }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPicked)
    val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPicked)
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            iconUri.value = uri
            iconPath.value = null
        }
    }
    val save = {
        val file = picked.value
        if (file == null) {
            error = Strings.pleaseAddMediaFile
        } else {
            val config = (existing?.mediaConfig ?: defaults).copy(
                fillScreen = fillScreen.value, orientation = if (landscape.value) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT,
                keepScreenOn = keepScreenOn.value, enableAudio = enableAudio.value, loop = loop.value, autoPlay = autoPlay.value,
                playbackSpeed = speed.floatValue, brightness = brightness.floatValue, contrast = contrast.floatValue,
                saturation = saturation.floatValue, backgroundColor = backgroundColor.value, swipeToDismiss = swipeDismiss.value,
                doubleTapZoom = doubleTapZoom.value,
            )
            // The file and icon go along only when newly chosen (an edit keeps its own otherwise).
            val newFile = file.takeIf { existing == null || it.scheme != "file" || it.path != (existing?.mediaConfig?.mediaPath ?: existing?.url) }
            val icon = iconUri.value ?: iconPath.value?.takeIf { it != existing?.iconPath }?.let { Uri.fromFile(File(it)) }
            onSave(name.value, appType.value, newFile, config, icon, existing?.themeType ?: "AURORA")
        }
    }
    val themeColor = MaterialTheme.colorScheme.primary
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (appId == null) Strings.createMediaApp else Strings.editApp) },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = { TextButton(onClick = save) { Text(Strings.save) } },
            )
        },
    ) { padding ->
        error?.let { Text(it, modifier = Modifier.padding(padding)) }
        MediaPreviewContent(
            androidx.compose.foundation.rememberScrollState(), themeColor, listOf(themeColor.copy(alpha = 0.15f), themeColor.copy(alpha = 0.05f)),
            appType, fileUri, fileSize, mimeType, picked, imagePicker, videoPicker, context, name, iconUri, iconPath, iconPicker,
            fillScreen, landscape, keepScreenOn, enableAudio, loop, autoPlay, speed, brightness, contrast, saturation,
            backgroundColor, swipeDismiss, doubleTapZoom, 1,
        ).invoke(padding, currentComposer, 0)
    }
}

/**
 * The gallery app's create and edit routes (`create_gallery_app`, `edit_gallery_app/{appId}`): the first commit's
 * gallery form, [GalleryScreenContent] kind 2 (the app info panel, counts and the items' grid) under a top bar with
 * its title ([TitleBarContent]) and kind 1's actions (select mode, save: [onSave] takes name, [GalleryConfig], icon),
 * or in select mode the selection's count, cancel, select all and delete; picked media are copied in as items.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun GalleryAppEditorScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit, onSave: (Any?, Any?, Any?, Any?) -> Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf<Any?>("") }
    val iconUri = remember { mutableStateOf<Any?>(null) }
    val iconPath = remember { mutableStateOf<Any?>(null) }
    val config = remember { mutableStateOf<Any?>(GalleryConfig()) }
    val interval = remember { mutableIntStateOf(GalleryConfig().imageInterval) }
    val items = remember { mutableStateOf<Any?>(emptyList<GalleryItem>()) }
    val panel = remember { mutableStateOf<Any?>(appId == null) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val selecting = remember { mutableStateOf<Any?>(false) }
    val selected = remember { mutableStateOf<Any?>(emptySet<String>()) }
    val gridState = remember { i0.y_2() }
    LaunchedEffect(appId) {
        val app = appId?.let { viewModel.findAppById(it) } ?: return@LaunchedEffect
        val gallery = app.galleryConfig ?: GalleryConfig()
        name.value = app.name
        iconPath.value = app.iconPath
        config.value = gallery
        interval.intValue = gallery.imageInterval
        items.value = gallery.items
    }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            iconUri.value = uri
            iconPath.value = null
        }
    }
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        loading.value = true
        scope.launch {
            val added = withContext(Dispatchers.IO) {
                uris.mapNotNull { uri ->
                    // A file URI has no type at the resolver: its extension tells it.
                    val type = context.contentResolver.getType(uri)
                        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                    val isVideo = type?.startsWith("video/") == true
                    copyMediaToLocal(context, uri, isVideo)?.let { path ->
                        GalleryItem(path = path, type = if (isVideo) GalleryItemType.VIDEO else GalleryItemType.IMAGE,
                            name = uri.lastPathSegment ?: path, fileSize = File(path).length())
                    }
                }
            }
            items.value = (items.value as List<GalleryItem>) + added
            loading.value = false
        }
    }
    Scaffold(
        topBar = {
            if (selecting.value == true) {
                TopAppBar(
                    title = { ComposeLambda(selected as a1.g1_2, 16).invoke(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = { selecting.value = false; selected.value = emptySet<String>() }) { ScriptEditorLambdas.cancelButton() } },
                    actions = {
                        IconButton(onClick = { selected.value = (items.value as List<GalleryItem>).map { it.id }.toSet() }) { ScriptEditorLambdas.checkBoxIcon() }
                        IconButton(onClick = {
                            items.value = (items.value as List<GalleryItem>).filter { it.id !in (selected.value as Set<*>) }
                            selected.value = emptySet<String>()
                            selecting.value = false
                        }) { ScriptEditorLambdas.deleteIcon() }
                    },
                )
            } else {
                TopAppBar(
                    title = { TitleBarContent(2, appId) },
                    navigationIcon = { IconButton(onClick = onBack) { ScriptEditorLambdas.backIcon() } },
                    actions = {
                        GalleryScreenContent(
                            onSave, loading.value != true, selecting as a1.g1_2, name as a1.g1_2, iconUri as a1.g1_2, config as a1.g1_2,
                            interval as a1.d1_2, items as a1.g1_2, iconPath as a1.g1_2, loading as a1.g1_2, panel as a1.g1_2, selecting as a1.g1_2, appId,
                        ).invoke(RowScope, currentComposer, 0)
                    },
                )
            }
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { mediaPicker.launch("*/*") }) {
                Row { ScriptEditorLambdas.addMediaIcon(); ScriptEditorLambdas.galleryAddMediaLabel() }
            }
        },
    ) { padding ->
        GalleryScreenContent(
            panel as a1.g1_2, iconPicker as e.h_2, context, name as a1.g1_2, iconUri as a1.g1_2, iconPath as a1.g1_2, items as a1.g1_2,
            gridState, loading.value != true, loading as a1.g1_2, mediaPicker as e.h_2, selecting as a1.g1_2, selected as a1.g1_2,
        ).invoke(padding, currentComposer, 0)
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
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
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
