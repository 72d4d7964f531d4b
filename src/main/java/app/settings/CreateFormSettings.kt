package app.settings

import app.ui6.ConfigChangeHandler
import app.ui6.EnhancedCardContent3
import app.ui6.UiActionLambda
import app.ui6.ViewModelUpdate
import app.ui6.WebViewConfigToggle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.community3.EditState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.UserAgentMode
import com.brimevo.data.model.WebViewConfig

// The create form's settings sections (`MainScreenContent`): each shows the values given and hands a change to its callback.

@Composable
internal fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** Ad blocking (on/off, rules one a line) and the privacy shields switch. */
@Composable
fun BrowserSection(state: EditState, onAdBlock: (Any?) -> Unit, onRules: (Any?) -> Unit, onDisableShields: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.adBlocking, state.adBlockEnabled) { onAdBlock(it) }
        if (state.adBlockEnabled) {
            // The typed text is kept (a new line stays while the next rule is typed); its rules go into [onRules].
            val rulesText = remember { mutableStateOf(state.adBlockRules.joinToString("\n")) }
            OutlinedTextField(value = rulesText.value, onValueChange = { text -> rulesText.value = text; onRules(text.lines().filter { it.isNotBlank() }) },
                label = { Text(Strings.adBlockRuleHint) })
        }
        SettingSwitch(Strings.formDisableShields, state.webViewConfig.disableShields) { onDisableShields(it) }
    }
}

/**
 * The fullscreen card: the first commit's [EnhancedCardContent3] (fullscreen switch; while on, the status bar,
 * navigation bar and toolbar switches and the status bar's style panel, which takes the whole config into [onConfig]).
 */
@Composable
fun FullscreenSection(
    hideToolbar: Boolean, showStatusBar: Boolean, showNavigationBar: Boolean, showToolbar: Boolean, config: WebViewConfig,
    onHideToolbar: (Any?) -> Unit, onShowStatusBar: (Any?) -> Unit, onShowNavigationBar: (Any?) -> Unit, onShowToolbar: (Any?) -> Unit,
    onConfig: (Any?) -> Unit,
) {
    val statusBarPanel = remember { mutableStateOf(false) }
    val content = EnhancedCardContent3(hideToolbar, onHideToolbar, showStatusBar, onShowStatusBar, showNavigationBar, onShowNavigationBar,
        showToolbar, onShowToolbar, statusBarPanel, config, onConfig)
    Card(modifier = Modifier.fillMaxWidth()) { with(content) { invoke() } }
}

/** Landscape on/off and the orientation mode. */
@Composable
fun OrientationSection(landscape: Boolean, onLandscape: (Any?) -> Unit, mode: OrientationMode, onMode: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SettingSwitch(Strings.landscapeMode, landscape) { onLandscape(it) }
        Row {
            OrientationMode.entries.forEach { entry ->
                TextButton(onClick = { onMode(entry) }) { Text(if (entry == mode) "✓ ${entry.name}" else entry.name) }
            }
        }
    }
}

@Composable
fun KeepScreenOnSection(keepScreenOn: Boolean, onChange: (Any?) -> Unit) {
    SettingSwitch(Strings.formKeepScreenOn, keepScreenOn) { onChange(it) }
}

/**
 * Network: the first commit's User-Agent card ([app.ui.compose3.SettingsCardContent] 3: the mode shown, a tap on it
 * opens the modes; a mode's change goes through the create form's [ConfigChangeHandler] 12), the user agent (custom
 * text) and cache first ([WebViewConfigToggle] 4).
 */
@Composable
fun NetworkSection(config: WebViewConfig, onChange: ViewModelUpdate) {
    val userAgentExpanded = remember { mutableStateOf<Any?>(false) }
    Card(modifier = Modifier.fillMaxWidth()) {
        Text(Strings.formNetwork)
        app.ui.compose3.SettingsCardContent(
            userAgentExpanded as a1.g1_2, config.userAgentMode != UserAgentMode.DEFAULT, config, ConfigChangeHandler(onChange.viewModel, 12),
        ).invoke(null, currentComposer, 0)
        OutlinedTextField(value = config.userAgent ?: "", onValueChange = { onChange(config.copy(userAgent = it.ifBlank { null })) },
            label = { Text(Strings.userAgentCustom) })
        SettingSwitch(Strings.formLoadFromCache, config.loadFromCache) { WebViewConfigToggle(4, config, onChange)(it) }
    }
}

/** The web view: JavaScript, DOM storage (the first commit's [WebViewConfigToggle] 0 and 1), swipe to refresh. */
@Composable
fun WebViewSection(config: WebViewConfig, onChange: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Text(Strings.formWebView)
        SettingSwitch(Strings.formJavaScript, config.javaScriptEnabled) { WebViewConfigToggle(0, config, onChange)(it) }
        SettingSwitch(Strings.formDomStorage, config.domStorageEnabled) { WebViewConfigToggle(1, config, onChange)(it) }
        SettingSwitch(Strings.formSwipeRefresh, config.swipeRefreshEnabled) { onChange(config.copy(swipeRefreshEnabled = it)) }
    }
}

/**
 * The APK's own settings: package name, version name and the allowed domains (the first commit's editor,
 * [UiActionLambda] 2: the typed text kept, its domains into [onExport]); [config] and [onConfig] are carried.
 */
@Composable
fun ApkExportSection(config: WebViewConfig, onConfig: (Any?) -> Unit, export: ApkExportConfig, onExport: (Any?) -> Unit) {
    val domainsText = remember { mutableStateOf(export.allowedDomains.joinToString("\n")) }
    Card(modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(value = export.customPackageName ?: "", onValueChange = { onExport(export.copy(customPackageName = it.ifBlank { null })) },
            label = { Text(Strings.formCustomPackageName) })
        OutlinedTextField(value = export.customVersionName ?: "", onValueChange = { onExport(export.copy(customVersionName = it.ifBlank { null })) },
            label = { Text(Strings.versionName) })
        OutlinedTextField(value = domainsText.value, onValueChange = { UiActionLambda(onExport, export, domainsText)(it) },
            label = { Text(Strings.allowedDomains) })
    }
}
