package app.extras

import android.webkit.WebSettings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui6.EngineCardContent
import app.ui6.PrivacyShieldsLambda
import app.ui6.ToggleEventHandler
import androidx.compose.runtime.currentComposer
import com.brimevo.core.i18n.Strings
import download.DownloadState
import engine.EngineManager
import engine.EngineStatus
import engine.EngineType
import kotlinx.coroutines.launch
import shields.ShieldsManager

/** The screen the `browser_kernel` route calls. */
object ExtraScreens {
    /**
     * The browser kernel: the engines with their status and the chosen one (kept by
     * [EngineManager]), the WebView's user agent, and the privacy shields (kept by
     * [ShieldsManager]).
     */
    @JvmStatic
    @Composable
    fun ExtraScreen(onBack: () -> Unit, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val engines = remember { EngineManager(context) }
        val shields = remember { ShieldsManager.getInstance(context) }
        // Bumped after a change to the engines, so statuses and sizes are read again.
        val revision = remember { mutableIntStateOf(0) }
        val scope = rememberCoroutineScope()
        val selected = remember { mutableStateOf(engines.currentEngineType()) }
        val downloadState = remember { mutableStateOf<DownloadState>(DownloadState.Idle) }
        val shieldSettings = remember { mutableStateOf(shields.settings()) }
        val userAgent = remember { runCatching { WebSettings.getDefaultUserAgent(context) }.getOrDefault("") }
        revision.intValue
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.engineSelectTitle) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.fillMaxWidth().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                Text(Strings.engineSelectDesc)
                EngineType.entries.forEach { type ->
                    val status = engines.engineStatus(type)
                    val select = {
                        if (engines.selectEngine(type)) selected.value = type
                    }
                    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Row(modifier = Modifier.clickable(enabled = status is EngineStatus.Installed, onClick = select)) {
                                RadioButton(selected = selected.value == type, onClick = select, enabled = status is EngineStatus.Installed)
                                Column {
                                    Text(if (type == EngineType.SYSTEM_WEBVIEW) Strings.engineSystemWebView else Strings.engineGeckoView)
                                    Text(if (type == EngineType.SYSTEM_WEBVIEW) Strings.engineSystemWebViewDesc else Strings.browserEngineFeature)
                                }
                            }
                            if (type != EngineType.SYSTEM_WEBVIEW) {
                                EngineCardContent(
                                    downloadState.value,
                                    status,
                                    engines.engineSize(type),
                                    onUninstall = {
                                        engines.uninstall(type)
                                        selected.value = engines.currentEngineType()
                                        revision.intValue++
                                    },
                                    onDownload = {
                                        downloadState.value = DownloadState.Downloading(0f)
                                        scope.launch {
                                            downloadState.value = engines.download(type).fold(
                                                { DownloadState.Idle },
                                                { DownloadState.Failed(it.message ?: it.javaClass.simpleName) },
                                            )
                                            revision.intValue++
                                        }
                                    },
                                    downloadingContent = { LinearProgressIndicator() },
                                    failedContent = { Text((downloadState.value as? DownloadState.Failed)?.message ?: "") },
                                    uninstallButtonContent = { Text(Strings.engineDeleteBtn) },
                                    downloadButtonContent = {
                                        Text(if (downloadState.value is DownloadState.Failed) Strings.engineRetry else Strings.engineDownloadBtn)
                                    },
                                )
                            }
                        }
                    }
                }
                Text(Strings.currentUserAgent)
                Text(userAgent)
                val settings = shieldSettings.value
                val update = { next: shields.ShieldsSettings ->
                    shields.updateSettings(context, next)
                    shieldSettings.value = next
                }
                Row {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(Strings.shieldsMasterSwitch)
                        Text(
                            if (settings.enabled) Strings.shieldsEnabledWithRules.replace("%d", (shields.trackerDatabase.domainCategories.size + shields.trackerDatabase.globalPathRules.size + shields.trackerDatabase.pathRulesByHost.values.sumOf { it.size }).toString())
                            else Strings.shieldsDisabled
                        )
                    }
                    Switch(checked = settings.enabled, onCheckedChange = { update(settings.copy(enabled = it)) })
                }
                if (settings.enabled) {
                    // The first commit's shields rows (HTTPS, trackers, cookie pop-ups, GPC, reader mode, the two policies).
                    PrivacyShieldsLambda(
                        settings,
                        ToggleEventHandler { update(settings.copy(httpsUpgrade = it as Boolean)) },
                        ToggleEventHandler { update(settings.copy(trackerBlocking = it as Boolean)) },
                        ToggleEventHandler { update(settings.copy(cookiePopupBlocking = it as Boolean)) },
                        ToggleEventHandler { update(settings.copy(globalPrivacyControl = it as Boolean)) },
                        ToggleEventHandler { update(settings.copy(readerMode = it as Boolean)) },
                        ToggleEventHandler { update(settings.copy(thirdPartyCookiePolicy = it as privacy.ThirdPartyCookiePolicy)) },
                        ToggleEventHandler { update(settings.copy(referrerPolicy = it as privacy.ReferrerPolicy)) },
                    ).invoke(null, currentComposer, 0)
                }
            }
        }
    }
}
