package app.ui6

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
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
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File
import app.settings.SettingSwitch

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
class ViewModelUpdate(private val viewModel: MainViewModel, private val index: Int) : (Any?) -> Unit {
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

/** Name, URL and icon; the icon's button opens the picker, a chosen file's path goes to [onIconPath]. */
@Composable
fun BasicInfoSection(state: EditState, onName: (Any?) -> Unit, onUrl: (Any?) -> Unit, onPickIcon: () -> Unit, onIconPath: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(value = state.name, onValueChange = { onName(it) }, label = { Text(Strings.labelAppName) }, singleLine = true)
        OutlinedTextField(value = state.url, onValueChange = { onUrl(it) }, label = { Text(Strings.labelUrl) }, singleLine = true)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = state.newIconPath ?: state.newIconUri?.toString() ?: state.savedIconPath ?: Strings.labelIcon, modifier = Modifier.weight(1f))
            TextButton(onClick = onPickIcon) { Text(Strings.selectIcon) }
        }
    }
}

/** Said when ads are on or an ad unit id is filled in. */
@Composable
fun AdConfigNotice() {
    Text(text = Strings.formAdsNotice, style = MaterialTheme.typography.bodySmall)
}

/** Page translation: on/off ([onEnabled]) and the target language's config ([onConfig]). */
@Composable
fun ExtensionSection(enabled: Boolean, config: TranslateConfig, onEnabled: (Any?) -> Unit, onConfig: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.formTranslate, enabled) { onEnabled(it) }
        if (enabled) {
            Text(text = Strings.translateTargetLanguage)
            Row {
                com.brimevo.data.model.TranslateLanguage.entries.forEach { language ->
                    TextButton(onClick = { onConfig(config.copy(targetLanguage = language)) }) {
                        Text(if (config.targetLanguage == language) "✓ ${language.name}" else language.name)
                    }
                }
            }
        }
    }
}

/** The announcement shown when the app opens: on/off ([onEnabled]), title and content ([onAnnouncement]). */
@Composable
fun AnnouncementSection(state: EditState, onEnabled: (Any?) -> Unit, onAnnouncement: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.popupAnnouncement, state.announcementEnabled) { onEnabled(it) }
        if (state.announcementEnabled) {
            val announcement: Announcement = state.announcement
            OutlinedTextField(value = announcement.title, onValueChange = { onAnnouncement(announcement.copy(title = it)) }, label = { Text(Strings.announcementTitle) })
            OutlinedTextField(value = announcement.content, onValueChange = { onAnnouncement(announcement.copy(content = it)) }, label = { Text(Strings.announcementContent) })
        }
    }
}

/**
 * The splash screen: on/off, image or video pickers, duration, tap to skip, orientation, fill, sound; the video's
 * start/end ([onVideoRange]) and length ([onVideoDuration]) are set by the trimmer, which this plain form lacks.
 */
@Composable
fun SplashSection(
    state: EditState, onEnabled: (Any?) -> Unit, onPickImage: () -> Unit, onPickVideo: () -> Unit, onDuration: (Any?) -> Unit,
    onClickToSkip: (Any?) -> Unit, onOrientation: (Any?) -> Unit, onFillScreen: (Any?) -> Unit, onAudio: (Any?) -> Unit,
    onVideoRange: (Any?, Any?) -> Unit, onVideoDuration: (Any?) -> Unit,
) {
    val config: SplashConfig = state.splashConfig
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.splashScreen, state.splashEnabled) { onEnabled(it) }
        if (state.splashEnabled) {
            Row {
                TextButton(onClick = onPickImage) { Text(Strings.selectImage) }
                TextButton(onClick = onPickVideo) { Text(Strings.selectVideo) }
            }
            (state.splashMediaPath ?: config.mediaPath)?.let { Text(it) }
            OutlinedTextField(value = config.duration.toString(), onValueChange = { text -> text.toIntOrNull()?.let(onDuration) },
                label = { Text(Strings.formSplashDuration) })
            SettingSwitch(Strings.formClickToSkip, config.clickToSkip) { onClickToSkip(it) }
            SettingSwitch(Strings.landscapeDisplay, config.orientation == SplashOrientation.LANDSCAPE) {
                onOrientation(if (it) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT)
            }
            SettingSwitch(Strings.fillScreen, config.fillScreen) { onFillScreen(it) }
            SettingSwitch(Strings.enableAudio, config.enableAudio) { onAudio(it) }
        }
    }
}

/** Background music: on/off and its config (the playlist shown; autoplay). */
@Composable
fun BgmSection(enabled: Boolean, config: BgmConfig, onEnabled: (Any?) -> Unit, onConfig: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.bgmTitle, enabled) { onEnabled(it) }
        if (enabled) {
            config.playlist.forEach { Text(it.name) }
            SettingSwitch(Strings.autoPlay, config.autoPlay) { onConfig(config.copy(autoPlay = it)) }
        }
    }
}

/**
 * A state's content: kind 21 the export's result (its message); kind 18 the gallery editor's settings bar (surface
 * content): its label and whether the panel ([state]) is open.
 */
@Suppress("UNUSED_PARAMETER")
class StateContent(private val state: MutableState<*>, private val kind: Int) : () -> Unit, (Any?, Any?, Any?) -> Unit {
    override fun invoke() {
        (state.value as? AuthSuccess)?.let { Text(text = it.message) }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Row {
            Text(Strings.settings)
            Text(if (state.value == true) "▲" else "▼")
        }
    }
}
