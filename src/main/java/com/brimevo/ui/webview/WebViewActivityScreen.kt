package com.brimevo.ui.webview

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.viewinterop.AndroidView
import activation.ActivationDialog
import app.community.ui4.NavBarLambda
import app.console.ConsoleContent
import app.console.LastTouchTracker
import app.console.LongPressMenu
import app.console.WebViewLongClickListener
import app.console.appLaunchSetup
import app.music.WebViewToolbarState
import app.splash.videoSurfaceFactory
import app.ui.compose3.NavigationControlsLambda
import app.ui.compose3.NavigationState
import app.ui.screen.ConsoleLogEntry
import app.ui.screen.LogEntryFormatter
import coil.compose.AsyncImage
import com.brimevo.BrimeVoApplication
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.gallery.GalleryPlayerActivity
import com.brimevo.ui.media.MediaAppActivity
import com.brimevo.ui.shell.ShellActivity
import com.brimevo.ui.shell.ShellScaffoldBackIcon
import com.brimevo.ui.shell.ShellScaffoldForwardIcon
import com.brimevo.ui.shell.ShellScaffoldPremiumButton
import com.brimevo.ui.shell.ShellScaffoldRefreshIcon
import com.brimevo.util.GsonProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The content of [WebViewActivity]: loads the app ([appLaunchSetup]: ad blocking, activation gate,
 * announcement, splash, background music, orientation), then shows the page in a WebView under the
 * navigation bar (back / forward / refresh, and home for the app run from the editor), with the page's
 * console and the long-press menu.
 */
@Composable
fun WebViewActivityScreen(
    activity: WebViewActivity,
    appId: Long,
    directUrl: String?,
    testUrl: String?,
    moduleIds: List<String>?
) {
    val application = BrimeVoApplication.instance
    val activationManager = application.activationManager
    val scope = rememberCoroutineScope()
    val webAppState = remember { mutableStateOf<WebApp?>(null) }
    val gateOpen = remember { mutableStateOf(false) }
    val bgmReady = remember { mutableStateOf(false) }
    val showActivation = remember { mutableStateOf(false) }
    val showAnnouncement = remember { mutableStateOf(false) }
    val showSplash = remember { mutableStateOf(false) }
    val splashDuration = remember { mutableIntStateOf(0) }
    val originalOrientation = remember { mutableIntStateOf(-1) }
    val bgm = remember { WebViewToolbarState(activity) }
    val webViewManager = remember { WebViewManager(activity, application.adBlocker) }
    val longPressHandler = remember { LongPressHandler(activity, scope) }
    val progress = remember { mutableIntStateOf(0) }
    val pageTitle = remember { mutableStateOf("") }
    val consoleLogs = remember { mutableStateListOf<ConsoleLogEntry>() }
    val showConsole = remember { mutableStateOf(false) }
    val showTimestamps = remember { mutableStateOf(false) }
    val dateFormat = remember { SimpleDateFormat("HH:mm:ss", Locale.getDefault()) }
    // The console copies through the Compose clipboard: here the system clipboard.
    val clipboard = remember {
        object : ClipboardManager {
            override fun setText(annotatedString: AnnotatedString) =
                (activity.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, annotatedString.text))
        }
    }
    val longPressResult = remember { mutableStateOf<LongPressHandler.LongPressResult?>(null) }
    val touchX = remember { mutableFloatStateOf(0f) }
    val touchY = remember { mutableFloatStateOf(0f) }
    val lyric = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(appId, directUrl, testUrl) {
        appLaunchSetup(
            false, directUrl ?: testUrl, appId, application.webAppRepository, application.adBlocker,
            activationManager, application.announcementManager, activity, bgm, activity, gateOpen, bgmReady,
            webAppState, showActivation, showAnnouncement, showSplash, splashDuration, originalOrientation
        )
    }
    LaunchedEffect(showSplash.value) {
        if (showSplash.value) {
            delay(splashDuration.intValue * 1000L)
            showSplash.value = false
        }
    }
    LaunchedEffect(bgm.isPlaying.value) {
        while (bgm.isPlaying.value && webAppState.value?.bgmConfig?.showLyrics == true) {
            lyric.value = bgm.currentLyric()
            delay(200)
        }
    }
    DisposableEffect(Unit) { onDispose { bgm.stop() } }

    val webApp = webAppState.value
    val targetUrl = remember(webApp, directUrl, testUrl) { resolveUrl(activity, webApp, directUrl, testUrl) }
    val callbacks = remember {
        object : WebViewCallbacks {
            override fun onPageStarted(url: String?) { progress.intValue = 0 }
            override fun onPageCommitVisible(url: String?) = Unit
            override fun onPageFinished(url: String?) {
                progress.intValue = 100
                pageTitle.value = activity.webView?.title.orEmpty()
            }
            override fun onUrlChanged(webView: WebView?, url: String?) = Unit
            override fun onError(errorCode: Int, description: String) {
                consoleLogs.add(ConsoleLogEntry(app.ui.screen.ConsoleLevel.ERROR, description, "WebView", errorCode, System.currentTimeMillis()))
            }
            override fun onSslError(error: String) = Unit
            override fun onRenderProcessGone(crashed: Boolean) = Unit
            override fun onExternalLink(url: String) = webViewManager.openInSystemBrowser(url)
            override fun onLongPress(webView: WebView, x: Float, y: Float): Boolean {
                if (webAppState.value?.webViewConfig?.longPressMenuEnabled == false) return false
                touchX.floatValue = x
                touchY.floatValue = y
                return longPressHandler.handleLongPress(webView, x, y) { longPressResult.value = it }
            }
        }
    }

    // The first commit's console entries (app.console), made from the page's: the console button's badge and the console read them.
    val entries = consoleLogs.map {
        app.console.ConsoleLogEntry(app.console.ConsoleLevel.valueOf(it.level.name), it.message, it.source.orEmpty(), it.lineNumber, it.timestamp)
    }
    val entriesState = remember(entries) { mutableStateOf<Any?>(entries) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(pageTitle.value.ifEmpty { webApp?.name ?: targetUrl }) },
                actions = {
                    if (activity is ShellActivity) {
                        IconButton(onClick = { activity.webView?.goBack() }) { ShellScaffoldBackIcon() }
                        IconButton(onClick = { activity.webView?.goForward() }) { ShellScaffoldForwardIcon() }
                        IconButton(onClick = { activity.webView?.reload() }) { ShellScaffoldRefreshIcon() }
                    } else {
                        // The app run from the editor: the first commit's navigation bar, whose home reopens the app's page.
                        NavigationControlsLambda(
                            NavigationState(), activity.webView?.canGoBack() == true, { activity.webView?.goBack() },
                            activity.webView?.canGoForward() == true, { activity.webView?.goForward() },
                            { activity.webView?.reload() }, { activity.webView?.loadUrl(targetUrl) }
                        ).invoke(currentComposer, 0)
                    }
                    // The first commit's console button (NavBarLambda): its terminal icon, filled while the console shows (3), under
                    // the count of the page's errors (2). Both kinds take the compiled form's scope (g0.s_2).
                    IconButton(onClick = { showConsole.value = !showConsole.value }) {
                        BadgedBox(badge = { NavBarLambda(entriesState as a1.g1_2, 2).invoke(ColumnScope, currentComposer, 0) }) {
                            NavBarLambda(showConsole as a1.g1_2, 3).invoke(ColumnScope, currentComposer, 0)
                        }
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            if (progress.intValue in 1..99) LinearProgressIndicator(progress = { progress.intValue / 100f })
            lyric.value?.let { Text(it) }
            val gated = webApp?.activationEnabled == true && !gateOpen.value
            if (gated) {
                Column {
                    Text(Strings.pleaseActivateApp)
                    Button(onClick = { showActivation.value = true }) { Row { ShellScaffoldPremiumButton() } }
                }
            } else if (showSplash.value) {
                Box(modifier = Modifier.fillMaxSize()) {
                    val splash = webApp?.splashConfig
                    if (splash?.type == SplashType.VIDEO && splash.mediaPath != null) {
                        val ready = remember { mutableStateOf(false) }
                        val player = remember { mutableStateOf<MediaPlayer?>(null) }
                        AndroidView(factory = videoSurfaceFactory({ showSplash.value = false }, splash.mediaPath, splash.enableAudio, splash.videoStartMs, ready, player))
                    } else {
                        AsyncImage(model = splash?.mediaPath, contentDescription = splash?.type?.name)
                    }
                    if (webApp?.splashConfig?.clickToSkip == true) {
                        TextButton(onClick = { showSplash.value = false }) { Text(Strings.skip) }
                    }
                }
            } else if (webApp != null && webApp.appType in PLAYER_TYPES && (gateOpen.value || !webApp.activationEnabled)) {
                LaunchedEffect(webApp) {
                    activity.startActivity(playerIntent(activity, webApp))
                    activity.finish()
                }
            } else if (targetUrl.isNotEmpty() && (gateOpen.value || webApp?.activationEnabled != true)) {
                AndroidView(
                    factory = { context ->
                        WebView(context).also { webView ->
                            val config = webAppState.value?.webViewConfig ?: com.brimevo.data.model.WebViewConfig()
                            webViewManager.configureWebView(
                                webView, config, callbacks,
                                moduleIds ?: webAppState.value?.extensionModuleIds.orEmpty(),
                                application.shellModeManager.config?.embeddedExtensionModules.orEmpty(),
                                webAppState.value?.extensionFabIcon.orEmpty(), testUrl != null
                            )
                            webView.webChromeClient = activity.chromeClient({ progress.intValue = it }, { consoleLogs.add(it) })
                            // The touch listener records the position that the long-click listener reads.
                            val lastTouchX = Ref.FloatRef()
                            val lastTouchY = Ref.FloatRef()
                            webView.setOnTouchListener(LastTouchTracker(lastTouchX, lastTouchY))
                            webView.setOnLongClickListener(WebViewLongClickListener(callbacks, webView, lastTouchX, lastTouchY))
                            activity.webView = webView
                            webView.loadUrl(targetUrl)
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
            }
            if (showConsole.value) {
                Column {
                    // The header counts and copies the first commit's console entries.
                    val colors = MaterialTheme.colorScheme
                    ConsoleContent(
                        colors.primary.value, colors.onSurface.value, entries, colors.error.value,
                        { consoleLogs.clear() }, { showTimestamps.value = !showTimestamps.value }, { showConsole.value = false },
                        clipboard, activity, dateFormat, colors.onSurfaceVariant.value, showTimestamps.value
                    ).invoke(currentComposer, 0)
                    consoleLogs.forEach {
                        Text(if (showTimestamps.value) LogEntryFormatter(dateFormat, 0)(it) as String else "[${it.level}] ${it.message} (${it.source}:${it.lineNumber})")
                    }
                }
            }
        }
    }

    if (showActivation.value) {
        ActivationDialog(
            onDismiss = { showActivation.value = false },
            onActivate = { code ->
                val app = webAppState.value
                val codes = app?.activationCodes.orEmpty() + app?.activationCodeList.orEmpty().map { GsonProvider.getGson().toJson(it) }
                activationManager.verifyActivationCode(appId, code, codes).onSuccess {
                    showActivation.value = false
                    // Opening the gate now lets the announcement, splash and music of the launch follow.
                    scope.launch {
                        appLaunchSetup(
                            false, null, appId, application.webAppRepository, application.adBlocker,
                            activationManager, application.announcementManager, activity, bgm, activity, gateOpen, bgmReady,
                            webAppState, showActivation, showAnnouncement, showSplash, splashDuration, originalOrientation
                        )
                    }
                }
            }
        )
    }

    val announcement = webApp?.announcement
    if (showAnnouncement.value && announcement != null) {
        // A show-once announcement, once seen, is closed for good.
        val close = {
            showAnnouncement.value = false
            if (announcement.showOnce) scope.launch { application.announcementManager.markNeverShow(appId) }
        }
        AlertDialog(
            onDismissRequest = { close() },
            title = { Text(announcement.title) },
            text = { Text(announcement.content) },
            confirmButton = { TextButton(onClick = { close() }) { Text(Strings.gotIt) } }
        )
    }

    val result = longPressResult.value
    if (result != null) {
        LongPressMenu.showLongPressMenu(
            webApp?.webViewConfig?.longPressMenuStyle ?: LongPressMenuStyle.FULL, result,
            touchX.floatValue, touchY.floatValue, longPressHandler
        ) { longPressResult.value = null }
    }
}

private val PLAYER_TYPES = setOf(AppType.IMAGE, AppType.VIDEO, AppType.GALLERY)

/** Opens a media or gallery app in its player, as the home list does. */
private fun playerIntent(activity: WebViewActivity, app: WebApp): Intent =
    if (app.appType == AppType.GALLERY) {
        Intent(activity, GalleryPlayerActivity::class.java)
            .putExtra("gallery_config", GalleryPlayerActivity.gson.toJson(app.galleryConfig))
            .putExtra("start_index", 0)
            .putExtra("app_id", app.id)
    } else {
        Intent(activity, MediaAppActivity::class.java).putExtra("extra_web_app", MediaAppActivity.gson.toJson(app))
    }

/**
 * The page to open: a test page or typed address first, else the app's own: its URL, or for an
 * HTML app its project served by the local HTTP server (read from disk if the server fails).
 */
private fun resolveUrl(activity: WebViewActivity, app: WebApp?, directUrl: String?, testUrl: String?): String {
    if (!testUrl.isNullOrBlank()) return testUrl
    if (!directUrl.isNullOrBlank()) return normalizeUrl(directUrl)
    if (app == null) return ""
    if (app.appType != AppType.HTML && app.appType != AppType.FRONTEND) return normalizeUrl(app.url)
    val htmlDir = File(activity.filesDir, "html_projects/${app.htmlConfig?.projectId ?: ""}")
    val entryFile = app.htmlConfig?.entryFile ?: "index.html"
    if (!htmlDir.exists()) return ""
    return try {
        LocalHttpServer.getInstance(activity).start(htmlDir) + "/" + entryFile
    } catch (e: Exception) {
        "file://" + htmlDir.absolutePath + "/" + entryFile
    }
}

/** Adds https:// to an address typed without a scheme. */
private fun normalizeUrl(url: String?): String {
    val trimmed = url?.trim().orEmpty()
    if (trimmed.isEmpty()) return ""
    return if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(trimmed)) trimmed else "https://$trimmed"
}
