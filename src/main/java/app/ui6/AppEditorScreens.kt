package app.ui6

import ai.AiConfigManager
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import app.ui.compose3.OnlineMusicSearchDialog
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
import app.community3.ErrorResult
import app.community3.copyMediaToLocal
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppStatsRepository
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

/** The editor's name, URL, icon and splash fields; each change goes through [onUpdateState]. */
@Composable
fun EditContentFields(
    editState: EditState,
    onPickSplash: () -> Unit,
    onRemoveSplash: (String) -> Unit,
    onUpdateState: (EditState) -> Unit,
    onPickIcon: (String) -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = editState.name,
            onValueChange = { onUpdateState(editState.copy(name = it)) },
            label = { Text(Strings.labelAppName) },
            singleLine = true,
        )
        OutlinedTextField(
            value = editState.url,
            onValueChange = { onUpdateState(editState.copy(url = it)) },
            label = { Text(Strings.labelUrl) },
            singleLine = true,
        )
        Row {
            Text(editState.newIconPath ?: editState.newIconUri?.toString() ?: editState.savedIconPath ?: Strings.labelIcon)
            TextButton(onClick = { onPickIcon("image/*") }) { Text(Strings.selectIcon) }
        }
        // AI icon: the generated PNG becomes the editor's picked icon, saved with the app.
        val showAiIcon = remember { mutableStateOf(false) }
        Card(onClick = { showAiIcon.value = true }, modifier = Modifier.fillMaxWidth()) {
            SchemeContentLambda.aiGenerateIconCard.invoke(this, currentComposer, 0)
        }
        if (showAiIcon.value) {
            AiIconDialog(editState.name, { path -> onUpdateState(editState.copy(newIconUri = Uri.fromFile(File(path)), newIconPath = path)) }, { showAiIcon.value = false })
        }
        Row {
            Text(Strings.splashScreen)
            Switch(checked = editState.splashEnabled, onCheckedChange = { onUpdateState(editState.copy(splashEnabled = it)) })
        }
        if (editState.splashEnabled) {
            Row {
                Text(editState.splashMediaPath ?: editState.splashConfig.mediaPath ?: Strings.splashHint)
                TextButton(onClick = onPickSplash) { Text(Strings.selectImage) }
                val splashPath = editState.splashMediaPath ?: editState.splashConfig.mediaPath
                if (splashPath != null) {
                    TextButton(onClick = { onRemoveSplash(splashPath) }) { Text(Strings.clearImage) }
                }
            }
        }
        // Activation gate: the codes the app opens with, one a line.
        Row {
            Text(Strings.activationCodeVerify)
            Switch(checked = editState.activationEnabled, onCheckedChange = { onUpdateState(editState.copy(activationEnabled = it)) })
        }
        if (editState.activationEnabled) {
            OutlinedTextField(
                value = editState.activationCodes.joinToString("\n"),
                onValueChange = { text -> onUpdateState(editState.copy(activationCodes = text.lines().filter { it.isNotBlank() })) },
                label = { Text(Strings.activationCode) },
            )
        }
        // Background music: its tracks, and the online music search (OnlineMusicSearchDialog), whose downloaded track joins the playlist.
        Row {
            Text(Strings.bgmTitle)
            Switch(checked = editState.bgmEnabled, onCheckedChange = { onUpdateState(editState.copy(bgmEnabled = it)) })
        }
        if (editState.bgmEnabled) {
            val searching = remember { mutableStateOf(false) }
            editState.bgmConfig.playlist.forEach { Text(it.name) }
            TextButton(onClick = { searching.value = true }) { Text(Strings.searchOnlineMusic) }
            if (searching.value) {
                OnlineMusicSearchDialog(onDismiss = { searching.value = false }) { item ->
                    onUpdateState(editState.copy(bgmConfig = editState.bgmConfig.copy(playlist = editState.bgmConfig.playlist + item)))
                }
            }
        }
        // Announcement shown when the app opens, through the first commit's AnnouncementUpdater (6 title, 7 content).
        Row {
            Text(Strings.popupAnnouncement)
            Switch(checked = editState.announcementEnabled, onCheckedChange = { onUpdateState(editState.copy(announcementEnabled = it)) })
        }
        if (editState.announcementEnabled) {
            val onAnnouncement: (Any?) -> Unit = { changed -> onUpdateState(editState.copy(announcement = changed as Announcement)) }
            OutlinedTextField(value = editState.announcement.title, onValueChange = AnnouncementUpdater(onAnnouncement, editState, 6), label = { Text(Strings.announcementTitle) })
            OutlinedTextField(value = editState.announcement.content, onValueChange = AnnouncementUpdater(onAnnouncement, editState, 7), label = { Text(Strings.announcementContent) })
        }
    }
}

/**
 * The AI icon dialog: a prompt drawn by the first commit's editor generator (`ActionCoroutine.generateIcon`, the first
 * saved model marked IMAGE, labelled with the app's name); "use this icon" hands the PNG's path to [onUse].
 */
@Composable
private fun AiIconDialog(appName: String, onUse: (String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val imageModels by remember { AiConfigManager(context).savedModels.map { models -> models.filter { ModelCapability.IMAGE in it.model.capabilities } } }
        .collectAsState(emptyList())
    val prompt = remember { mutableStateOf("") }
    val name = remember { mutableStateOf(appName) }
    val iconPath = remember { mutableStateOf<String?>(null) }
    val generating = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { ComposeSlotLambda3.AiGenerateIconSlot() },
        text = {
            Column {
                if (imageModels.isEmpty()) ComposeSlotLambda3.ImageGenModelHintSlot()
                OutlinedTextField(value = prompt.value, onValueChange = { prompt.value = it }, label = { Text(Strings.describeIcon) })
                if (generating.value) CircularProgressIndicator()
                if (failed.value) Text(Strings.imageGenerationFailed)
                iconPath.value?.let { path -> AsyncImage(model = path, contentDescription = Strings.generatedIcon, modifier = Modifier.size(128.dp)) }
            }
        },
        confirmButton = {
            val path = iconPath.value
            if (path != null) {
                TextButton(onClick = { onUse(path); onDismiss() }) { SchemeContentLambda.useThisIconButtonContent.invoke(this, currentComposer, 0) }
            }
            TextButton(
                onClick = {
                    generating.value = true
                    scope.launch {
                        ActionCoroutine(context, null, null, null, 0).generateIcon(prompt.value, name, iconPath)
                        generating.value = false
                        failed.value = iconPath.value == null
                    }
                },
                enabled = !generating.value,
            ) { (if (path == null) SchemeContentLambda.generateIconButtonContent else SchemeContentLambda.regenerateButtonContent).invoke(this, currentComposer, 0) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { SchemeContentLambda.aiIconCancelButtonContent.invoke(this, currentComposer, 0) } },
    )
}

/** Creates a web app, or edits the app [appId]: the editor's fields, then save. */
@Composable
fun WebAppEditorScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit) {
    val editState by viewModel.editState.collectAsState()
    remember(appId) { viewModel.loadEditState(appId) }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) viewModel.updateEditState { it.copy(newIconUri = uri) }
    }
    val splashPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        val path = copyMediaToLocal(viewModel.getApplication<Application>(), uri, false)
        if (path != null) viewModel.updateEditState { it.copy(splashMediaPath = path, splashConfig = it.splashConfig.copy(mediaPath = path)) }
    }
    var error by remember { mutableStateOf<String?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (appId == null) Strings.createApp else Strings.editApp) },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = {
                    TextButton(onClick = {
                        error = when {
                            editState.name.isBlank() -> Strings.pleaseEnterAppName
                            editState.appType == AppType.WEB && editState.url.isBlank() -> Strings.pleaseEnterWebsiteUrl
                            else -> null
                        }
                        if (error == null) {
                            viewModel.saveEditedApp(appId)
                            onBack()
                        }
                    }) { Text(Strings.save) }
                },
            )
        },
    ) {
        Column {
            error?.let { Text(it) }
            // The first commit's card of the fields, then (web apps only) the URL analysis, as its create form has them.
            EditContent(
                editState,
                { changed -> viewModel.updateEditState { changed } },
                { mimeType -> iconPicker.launch(mimeType) },
                { splashPicker.launch("image/*") },
                { viewModel.updateEditState { it.copy(splashMediaPath = null, splashConfig = it.splashConfig.copy(mediaPath = null)) } },
            )
            if (editState.appType == AppType.WEB) {
                PurchaseSection(viewModel, editState)
            }
        }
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
                            viewModel.uiState.value = ErrorResult(Strings.pleaseAddMediaFile)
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

/** Usage statistics: the totals, then each app's launches and time, most used first. */
@Composable
fun AppStatsScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    val statsRepository = remember { KoinJavaComponent.get<AppStatsRepository>(AppStatsRepository::class.java) }
    val apps by viewModel.apps.collectAsState()
    val allStats by remember { statsRepository.getAllStats() }.collectAsState(emptyList())
    val shown = allStats.filter { stat -> apps.any { it.id == stat.appId } }
    val byLaunches = shown.filter { it.launchCount > 0 }.sortedByDescending { it.launchCount }
    val byTime = shown.filter { it.totalUsageMs > 0 }.sortedBy { it.totalUsageMs }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(Strings.statsTitle) },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
            )
        },
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Card(modifier = Modifier.fillMaxWidth()) { StatsSummaryContent(statsRepository.getOverallStats(), 0)(this) }
            if (byLaunches.isEmpty()) {
                Text(Strings.statsNoData)
            } else {
                Text(Strings.statsMostUsed)
                LazyColumn {
                    items(byLaunches.size) { index -> AppUsageListItem(byLaunches, apps, byLaunches, 0).invoke(this, index, currentComposer, 0) }
                }
            }
            if (byTime.isNotEmpty()) {
                val longestFirst = byTime.reversed()
                Text(Strings.statsMostTime)
                LazyColumn {
                    items(longestFirst.size) { index -> AppUsageListItem(longestFirst, apps, byTime, 1).invoke(this, index, currentComposer, 0) }
                }
            }
        }
    }
}
