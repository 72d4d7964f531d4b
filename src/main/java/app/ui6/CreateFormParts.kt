package app.ui6

import android.net.Uri
import ai.AiConfigManager
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui.actions.ActionCoroutine
import app.ui.compose3.ComposeSlotLambda3
import app.ui.compose3.ListItemContent2
import app.ui.compose3.PresetAction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.ui.compose3.LrcSaveAction
import app.ui.compose3.ShowBgmLyrics
import app.ui.compose3.BgmLibraryDialog
import app.ui.compose3.ManualLrcAligner
import app.ui.compose3.ComposeSlotLambda4
import app.ui.compose3.Settings
import app.ui.compose3.bgmLibrary
import com.brimevo.data.model.PresetLrcThemes
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import app.ui.compose3.OnlineMusicSearchDialog
import app.ui.compose3.SchemeContentLambda
import coil.compose.AsyncImage
import com.brimevo.data.model.ModelCapability
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.community3.EditState
import app.state.AuthSuccess
import app.state.ExportState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File
import app.settings.SettingSwitch
import app.ui.components.EnhancedElevatedCard

/** The create form's callbacks by index (`MainScreenContent`): the same 30 indices and value types as [ConfigChangeHandler]. */
typealias ViewModelAction = ConfigChangeHandler

// The create form's names for the editor state's fields (README: the form reads the same state under these names).
val EditState.authEnabled: Boolean get() = activationEnabled
val EditState.authCodes: List<String> get() = activationCodes
val EditState.authOption: Boolean get() = activationRequireEveryTime
val EditState.authConfig: ActivationDialogConfig get() = activationDialogConfig
val EditState.displayEnabled: Boolean get() = extensionModulesEnabled
val EditState.displayMode: Set<String> get() = extensionModuleIds
val EditState.displayConfig: String get() = extensionText
val EditState.extensionEnabled: Boolean get() = translateEnabled
val EditState.extensionConfig: TranslateConfig get() = translateConfig
/** The network and security sections edit the web view's settings (the state has no config of their own). */
val EditState.networkConfig: WebViewConfig get() = webViewConfig
val EditState.securityConfig: WebViewConfig get() = webViewConfig

/**
 * The create form's other callbacks by index: 0..4 a new [WebViewConfig] (network, security, web view, -, APK export
 * sections), 3 the long-press menu style, 5 the [ApkExportConfig], 6 an icon file's path (the AI icon), 7..10 the
 * activation gate (on, codes, ask every time, dialog texts), 11 the announcement on/off.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelUpdate(val viewModel: MainViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.updateEditState { state ->
            when (index) {
                0, 1, 2, 4 -> state.copy(webViewConfig = value as WebViewConfig)
                3 -> state.copy(webViewConfig = state.webViewConfig.copy(longPressMenuStyle = value as com.brimevo.data.model.LongPressMenuStyle))
                5 -> state.copy(apkExportConfig = value as ApkExportConfig)
                6 -> (value as String?).let { path -> state.copy(newIconPath = path, newIconUri = path?.let { Uri.fromFile(File(it)) }) }
                7 -> state.copy(activationEnabled = value as Boolean)
                8 -> state.copy(activationCodes = value as List<String>)
                9 -> state.copy(activationRequireEveryTime = value as Boolean)
                10 -> state.copy(activationDialogConfig = value as ActivationDialogConfig)
                else -> state.copy(announcementEnabled = value as Boolean)
            }
        }
    }
}

/** Kind 1: the splash video's length in ms, as the splash section reads it from the picked video (a guess). */
class ViewModelEvent(private val viewModel: MainViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.updateEditState { it.copy(splashConfig = it.splashConfig.copy(videoDurationMs = (value as Number).toLong())) }
    }
}

/**
 * Name (with a random name button), URL and icon; the icon's button opens the picker, and the AI icon card its dialog, whose generated file's path
 * goes to [onIconPath].
 */
@Composable
fun BasicInfoSection(state: EditState, onName: (Any?) -> Unit, onUrl: (Any?) -> Unit, onPickIcon: () -> Unit, onIconPath: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        // The name field's random name: the first commit's PresetAction 0 (RandomAppNameGenerator) into [onName].
        OutlinedTextField(value = state.name, onValueChange = { onName(it) }, label = { Text(Strings.labelAppName) }, singleLine = true,
            trailingIcon = { IconButton(onClick = PresetAction(onName, 0)) { Icon(Icons.Filled.Refresh, contentDescription = Strings.randomAppNameFeature) } })
        OutlinedTextField(value = state.url, onValueChange = { onUrl(it) }, label = { Text(Strings.labelUrl) }, singleLine = true)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = state.newIconPath ?: state.newIconUri?.toString() ?: state.savedIconPath ?: Strings.labelIcon, modifier = Modifier.weight(1f))
            TextButton(onClick = onPickIcon) { Text(Strings.selectIcon) }
        }
        val showAiIcon = remember { mutableStateOf(false) }
        Card(onClick = { showAiIcon.value = true }, modifier = Modifier.fillMaxWidth()) {
            SchemeContentLambda.aiGenerateIconCard.invoke(this, currentComposer, 0)
        }
        if (showAiIcon.value) {
            AiIconDialog(state.name, { path -> onIconPath(path) }, { showAiIcon.value = false })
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

/** Said when ads are on or an ad unit id is filled in. */
@Composable
fun AdConfigNotice() {
    Text(text = Strings.formAdsNotice, style = MaterialTheme.typography.bodySmall)
}

/**
 * Page translation: on/off ([onEnabled]); while on, the first commit's [TranslateMenuLambda] settings block (target
 * language menu, translate button switch) hands the changed config to [onConfig].
 */
@Composable
fun ExtensionSection(enabled: Boolean, config: TranslateConfig, onEnabled: (Any?) -> Unit, onConfig: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.formTranslate, enabled) { onEnabled(it) }
        if (enabled) {
            val languageMenu = remember { mutableStateOf(false) }
            TranslateMenuLambda(languageMenu, com.brimevo.data.model.TranslateLanguage.entries.map { it to it.displayName }, config, onConfig)(null)
        }
    }
}

/**
 * App disguise: the number of launcher icons (labelled by the first commit's [app.ui.compose3.CategoryLabelContent] 27;
 * more than one is the disguise on, with its tip, 28); the config goes into the state through the first commit's
 * [SwitchLambda1] 0.
 */
@Composable
fun DisguiseSection(config: com.brimevo.core.disguise.DisguiseConfig?, viewModel: MainViewModel) {
    val current = config ?: com.brimevo.core.disguise.DisguiseConfig()
    Card(modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(value = "${current.iconCount}", label = { app.ui.compose3.CategoryLabelContent.disguiseCountHint(currentComposer, 0) },
            onValueChange = { text ->
                text.toIntOrNull()?.let { count -> viewModel.updateEditState { SwitchLambda1(current.copy(enabled = count > 1, iconCount = count), 0)(it) as EditState } }
            })
        if (current.iconCount > 1) app.ui.compose3.CategoryLabelContent.disguiseMultiIconTip(currentComposer, 0)
    }
}

/** The announcement's trigger intervals in minutes (0: off). */
val announcementIntervals = listOf(0, 15, 30, 60, 360, 1440)

/**
 * The announcement shown when the app opens: on/off ([onEnabled]), title and content through the first commit's
 * [AnnouncementUpdater] (6 title, 7 content) into [onAnnouncement].
 */
@Composable
fun AnnouncementSection(state: EditState, onEnabled: (Any?) -> Unit, onAnnouncement: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.popupAnnouncement, state.announcementEnabled) { onEnabled(it) }
        if (state.announcementEnabled) {
            OutlinedTextField(value = state.announcement.title, onValueChange = AnnouncementUpdater(onAnnouncement, state, 6), label = { Text(Strings.announcementTitle) })
            OutlinedTextField(value = state.announcement.content, onValueChange = AnnouncementUpdater(onAnnouncement, state, 7), label = { Text(Strings.announcementContent) })
            // How often it shows again (the first commit's interval menu, StatusRow2).
            val intervalMenu = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(intervalMenu.value, { intervalMenu.value = it }) {
                StatusRow2(announcementIntervals, onAnnouncement, state, intervalMenu)
            }
        }
    }
}

/**
 * The splash screen: the first commit's [SplashCardContent] (on/off, image or video pickers, duration, tap to skip,
 * orientation, fill, sound); its video trimmer sets the start/end ([onVideoRange]) and length ([onVideoDuration]).
 */
@Composable
fun SplashSection(
    state: EditState, onEnabled: (Any?) -> Unit, onPickImage: () -> Unit, onPickVideo: () -> Unit, onDuration: (Any?) -> Unit,
    onClickToSkip: (Any?) -> Unit, onOrientation: (Any?) -> Unit, onFillScreen: (Any?) -> Unit, onAudio: (Any?) -> Unit,
    onVideoRange: (Any?, Any?) -> Unit, onVideoDuration: (Any?) -> Unit,
) {
    val config: SplashConfig = state.splashConfig
    // The first commit's splash card: the close button on the chosen media turns the splash off (no callback clears it).
    EnhancedElevatedCard(Modifier.fillMaxWidth()) {
        SplashCardContent(
            state.splashEnabled, { onEnabled(it) }, state.splashMediaPath ?: config.mediaPath, config.type.name,
            config.videoStartMs, config.videoEndMs, config.videoDurationMs,
            { start, end, duration -> onVideoRange(start, end); onVideoDuration(duration) },
            config.duration, { onDuration(it) }, config.clickToSkip, { onClickToSkip(it) },
            config.orientation == SplashOrientation.LANDSCAPE,
            { onOrientation(if (it) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT) },
            config.fillScreen, { onFillScreen(it) }, config.enableAudio, { onAudio(it) },
            onPickImage, onPickVideo, { onEnabled(false) },
        )(this)
    }
}

/**
 * Background music: the first commit's card ([app.ui.compose3.SettingsCardContent] 0: icon, title, on/off switch and,
 * while on, the playlist), the library ([BgmLibraryDialog], opened by the first commit's choose/modify button; its
 * online music button opens the online music search, [OnlineMusicSearchDialog], whose downloaded track joins the
 * playlist), then autoplay and the lyrics theme picker.
 */
@Composable
fun BgmSection(enabled: Boolean, config: BgmConfig, onEnabled: (Any?) -> Unit, onConfig: (Any?) -> Unit) {
    val expanded = remember { mutableStateOf<Any?>(false) }
    // The states the first commit's picked-track rows (ListItemContent2 0) capture: the picked tracks, the one playing,
    // the editor's and the lyrics' track. A row's move or remove changes the tracks; the form's playlist follows them.
    val tracks = remember { mutableStateOf<Any?>(config.playlist) }
    val formTracks = remember { mutableStateOf(config.playlist) }
    SideEffect {
        if (formTracks.value != config.playlist) {
            formTracks.value = config.playlist
            tracks.value = config.playlist
        } else if (tracks.value != config.playlist) onConfig(config.copy(playlist = tracks.value as List<BgmItem>))
    }
    val current = remember { mutableStateOf<Any?>(null) }
    val playing = remember { mutableStateOf<Any?>(false) }
    val edited = remember { mutableStateOf<Any?>(null) }
    val dialogItem = remember { mutableStateOf<BgmItem?>(null) }
    val dialogVisible = remember { mutableStateOf(false) }
    val lyricsItem = remember { mutableStateOf<BgmItem?>(null) }
    val lyricsVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Card(modifier = Modifier.fillMaxWidth()) {
        app.ui.compose3.SettingsCardContent(enabled, { onEnabled(it) }, config, expanded as a1.g1_2).invoke(null, currentComposer, 0)
        if (enabled) {
            val picked = tracks.value as List<*>
            val row = ListItemContent2(picked, tracks, current, playing, context, edited, dialogItem, dialogVisible, lyricsItem, lyricsVisible)
            for (index in picked.indices) row.invoke(null, index, currentComposer, 0)
            // A row's lyrics opens the first commit's lyrics timeline editor; its save puts the lines in the track.
            val lyricsTrack = lyricsItem.value
            val lyricsSaved = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            // The library (the music folder's tracks) in the first commit's rows: a check picks a track, delete removes
            // its file; its lists are the library and the picked tracks, which a track's saved lyrics both reach.
            val library = remember { mutableStateOf<Any?>(emptyList<BgmItem>()) }
            val choosing = remember { mutableStateOf(false) }
            TextButton(onClick = {
                library.value = bgmLibrary(context, tracks.value as List<BgmItem>)
                choosing.value = true
            }) { ComposeSlotLambda4(config, 0).invoke(this, currentComposer, 0) }
            val searching = remember { mutableStateOf(false) }
            if (choosing.value) {
                BgmLibraryDialog(library, tracks, current, playing, context, edited, dialogItem, dialogVisible, lyricsItem, lyricsVisible, scope,
                    { choosing.value = false; searching.value = true }) {
                    // Its close hands the picked tracks on as the config, then closes (the first commit's ConfigChangeHandler 0).
                    app.ui.compose3.ConfigChangeHandler(0, choosing as MutableState<Any?>, onConfig).invoke(config.copy(playlist = tracks.value as List<BgmItem>))
                }
            }
            if (lyricsVisible.value && lyricsTrack?.lrcData != null) {
                ShowBgmLyrics(lyricsTrack, lyricsTrack.lrcData, { lyricsVisible.value = false },
                    LrcSaveAction(scope, lyricsItem, library as MutableState<List<BgmItem>>, tracks as MutableState<List<BgmItem>>, lyricsVisible, lyricsSaved, 0))
            }
            // A row's alignment opens the first commit's lyrics editor (text, time marking, preview) for its track.
            val aligned = dialogItem.value
            if (dialogVisible.value && aligned != null) {
                ManualLrcAligner(aligned, { dialogVisible.value = false },
                    LrcSaveAction(scope, dialogItem, library as MutableState<List<BgmItem>>, tracks as MutableState<List<BgmItem>>, dialogVisible, lyricsSaved, 1))
            }
            SnackbarHost(lyricsSaved)
            SettingSwitch(Strings.autoPlay, config.autoPlay) { onConfig(config.copy(autoPlay = it)) }
            // The lyrics theme: the first commit's picker (LrcThemeContent in its dialog, Settings.Column_Theme).
            val themePicking = remember { mutableStateOf(false) }
            TextButton(onClick = { themePicking.value = true }) { Text(Strings.selectLyricsTheme) }
            if (themePicking.value) {
                Settings.Column_Theme(config.lrcTheme ?: PresetLrcThemes.themes.first(), { themePicking.value = false },
                    { onConfig(config.copy(lrcTheme = it)) }, currentComposer, 0)
            }
            if (searching.value) {
                OnlineMusicSearchDialog(onDismiss = { searching.value = false }) { item ->
                    onConfig(config.copy(playlist = config.playlist + item))
                }
            }
        }
    }
}

/**
 * A state's content: kind 21 the export's result (its message); kind 18 the gallery editor's app info bar (surface
 * content): its label and whether the panel ([state]) is open.
 */
@Suppress("UNUSED_PARAMETER")
class StateContent(private val state: MutableState<*>, private val kind: Int) : () -> Unit, (Any?, Any?) -> Unit {
    override fun invoke() {
        (state.value as? AuthSuccess)?.let { Text(text = it.message) }
    }

    override fun invoke(composer: Any?, changed: Any?) {
        Row {
            Text(Strings.labelAppInfo)
            Text(if (state.value == true) "▲" else "▼")
        }
    }
}
