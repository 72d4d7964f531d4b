package app.console

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.music.WebViewToolbarState
import coil.compose.AsyncImage
import com.brimevo.BrimeVoApplication
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.shell.NodeJsShellScreen
import com.brimevo.ui.shell.PhpShellScreen
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.core.wordpress.WordPressPhpRuntime
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AppType
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.webview.WebViewActivity
import com.brimevo.util.GsonProvider
import app.goproject.GoProjectManager
import golang.GoAppRuntime
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import license.ActivationStatus
import nodejs.NodeAppRuntime
import php.PhpAppRuntime
import python.PythonAppRuntime
import widgets.WebViewEventHandler

// The steps and pieces of WebViewContent (WebViewScreen.kt), in the order it calls them.

/** Reads the app's status bar settings into the overlay's states and reports them to the host. */
internal fun applyStatusBarStyle(
    webAppState: MutableState<WebApp?>,
    onStatusBarStyle: (String, String?, String?, Float, Int, Boolean) -> Unit,
    context: Context,
    backgroundType: MutableState<String>,
    color: MutableState<String?>,
    image: MutableState<String?>,
    alpha: MutableFloatState,
    height: MutableIntState,
    darkIcons: MutableState<Boolean>,
) {
    val config = webAppState.value?.webViewConfig ?: return
    backgroundType.value = config.statusBarBackgroundType.name
    color.value = config.statusBarColor
    image.value = config.statusBarBackgroundImage
    height.intValue = config.statusBarHeight
    // Dark icons on a light bar: the colour's luminance decides.
    darkIcons.value = try {
        androidx.core.graphics.ColorUtils.calculateLuminance(android.graphics.Color.parseColor(config.statusBarColor ?: "#000000")) > 0.5
    } catch (e: IllegalArgumentException) {
        false
    }
    onStatusBarStyle(backgroundType.value, color.value, image.value, alpha.floatValue, height.intValue, darkIcons.value)
}

/** Stops the app's background music when the screen leaves. */
internal fun DisposableEffectScope.observeAnnouncementNotices(
    announcementManager: AnnouncementManager,
    webAppState: MutableState<WebApp?>,
    notifier: WebViewToolbarState,
): DisposableEffectResult = onDispose { notifier.stop() }

/** Shows the no-network announcement when the network goes away while the app is open. */
internal suspend fun checkAnnouncementOnNetworkChange(
    announcementManager: AnnouncementManager,
    appId: Long,
    lastNetworkAvailable: MutableState<Boolean>,
    isNetworkAvailable: State<Boolean>,
    isActivated: MutableState<Boolean>,
    webAppState: MutableState<WebApp?>,
    showAnnouncementDialog: MutableState<Boolean>,
) {
    val wasAvailable = lastNetworkAvailable.value
    lastNetworkAvailable.value = isNetworkAvailable.value
    val app = webAppState.value ?: return
    val announcement = app.announcement ?: return
    if (wasAvailable && !isNetworkAvailable.value && app.announcementEnabled && isActivated.value &&
        announcement.triggerOnNoNetwork && announcementManager.shouldShowAnnouncementForTrigger(appId, announcement, false)
    ) {
        showAnnouncementDialog.value = true
    }
}

/** Shows an interval announcement once its interval has passed. */
internal suspend fun checkAnnouncement(
    announcementManager: AnnouncementManager,
    appId: Long,
    webAppState: MutableState<WebApp?>,
    isActivated: MutableState<Boolean>,
    showAnnouncementDialog: MutableState<Boolean>,
) {
    val app = webAppState.value ?: return
    val announcement = app.announcement ?: return
    if (app.announcementEnabled && isActivated.value && announcement.triggerIntervalMinutes > 0 &&
        announcementManager.shouldTriggerIntervalAnnouncement(appId, announcement)
    ) {
        showAnnouncementDialog.value = true
    }
}

/** Counts the splash down one second at a time; at zero it closes. */
internal suspend fun runCountdown(
    activity: Activity,
    webAppState: MutableState<WebApp?>,
    showCountdownOverlay: MutableState<Boolean>,
    countdownSeconds: MutableIntState,
    savedOrientation: MutableIntState,
) {
    if (!showCountdownOverlay.value) return
    if (countdownSeconds.intValue <= 0) {
        restoreAfterCountdown(showCountdownOverlay, activity, savedOrientation)
        return
    }
    delay(1000)
    countdownSeconds.intValue--
}

/** Hides the splash and gives the activity back the orientation it had before. */
internal fun restoreAfterCountdown(showCountdownOverlay: MutableState<Boolean>, activity: Activity, savedOrientation: MutableIntState) {
    showCountdownOverlay.value = false
    if (savedOrientation.intValue != -1) {
        activity.requestedOrientation = savedOrientation.intValue
        savedOrientation.intValue = -1
    }
}

/** The gate is settled (checked, and open or not needed): a runtime may start. */
private fun gateOpen(webAppState: MutableState<WebApp?>, isActivated: MutableState<Boolean>, isActivationChecked: MutableState<Boolean>) =
    isActivationChecked.value && (isActivated.value || webAppState.value?.activationEnabled != true)

/** WordPress: dependencies (downloaded when missing), then the site's PHP server and its installer. */
internal suspend fun prepareWordPressApp(
    context: Context,
    webAppRepository: WebAppRepository,
    runtime: WordPressPhpRuntime,
    webAppState: MutableState<WebApp?>,
    isActivated: MutableState<Boolean>,
    isActivationChecked: MutableState<Boolean>,
    state: MutableState<WordPressSetupState>,
    localServerUrl: MutableState<String?>,
) {
    val app = webAppState.value ?: return
    if (app.appType != AppType.WORDPRESS || !gateOpen(webAppState, isActivated, isActivationChecked)) return
    val config = app.wordpressConfig ?: return run { state.value = WordPressSetupState.Error(Strings.projectImportFailed) }
    state.value = WordPressSetupState.Checking
    if (!WordPressDependencyManager.isAllReady(context)) {
        state.value = WordPressSetupState.Installing
        if (!WordPressDependencyManager.downloadAllDependencies(context)) return run { state.value = WordPressSetupState.Error(Strings.wpDownloadFailed) }
    }
    state.value = WordPressSetupState.Starting
    val port = runtime.startServer(WordPressManager.getProjectDir(context, config.projectId).absolutePath, config.phpPort)
    if (port <= 0) return run { state.value = WordPressSetupState.Error(Strings.wpServerError) }
    val url = "http://127.0.0.1:$port"
    // The site's title, admin user and e-mail the settings screen saved go to the WordPress installer, as AppSetupTask does.
    WordPressManager.autoInstallIfNeeded(
        url, config.siteTitle?.takeIf { it.isNotBlank() } ?: "My Site", config.adminUser?.takeIf { it.isNotBlank() } ?: "admin",
        config.adminEmail?.takeIf { it.isNotBlank() } ?: "admin@localhost.local",
    )
    localServerUrl.value = url
    state.value = WordPressSetupState.Ready(url)
}

internal fun DisposableEffectScope.releaseWordPressRuntime(runtime: WordPressPhpRuntime): DisposableEffectResult =
    onDispose { runtime.stopServer() }

/** A PHP app: PHP (downloaded when missing), then its built-in server on the project. */
internal suspend fun preparePhpApp(
    appId: Long,
    context: Context,
    runtime: PhpAppRuntime,
    webAppState: MutableState<WebApp?>,
    isActivated: MutableState<Boolean>,
    isActivationChecked: MutableState<Boolean>,
    state: MutableState<PhpDepsState>,
    localServerUrl: MutableState<String?>,
) {
    val app = webAppState.value ?: return
    if (app.appType != AppType.PHP_APP || !gateOpen(webAppState, isActivated, isActivationChecked)) return
    // A built app (shell mode) starts its server in its own PHP screen (PhpShellScreen, from WebViewBody).
    if (BrimeVoApplication.instance.shellModeManager.isShellMode()) return
    val config = app.phpAppConfig ?: return run { state.value = ErrorState3(Strings.projectImportFailed) }
    state.value = PhpDepsState.Checking
    if (!runtime.isPhpInstalled()) {
        state.value = PhpDepsState.Installing
        if (!WordPressDependencyManager.downloadAllDependencies(context)) return run { state.value = ErrorState3(Strings.wpDownloadFailed) }
    }
    state.value = PhpDepsState.Starting
    startRuntime(appId, localServerUrl, { state.value = ErrorState3(it) }) {
        runtime.start(config).also { state.value = ReadyState3(it) }
    }
}

/** A Python app: its runtime (downloaded when missing), then the app's server. */
internal suspend fun preparePythonApp(
    appId: Long,
    runtime: PythonAppRuntime,
    server: LocalHttpServer,
    webAppState: MutableState<WebApp?>,
    isActivated: MutableState<Boolean>,
    isActivationChecked: MutableState<Boolean>,
    state: MutableState<PythonAppState>,
    localServerUrl: MutableState<String?>,
) {
    val app = webAppState.value ?: return
    if (app.appType != AppType.PYTHON_APP || !gateOpen(webAppState, isActivated, isActivationChecked)) return
    val config = app.pythonAppConfig ?: return run { state.value = PythonAppState.Error(Strings.projectImportFailed) }
    state.value = PythonAppState.Starting
    startRuntime(appId, localServerUrl, { state.value = PythonAppState.Error(it) }) {
        if (!runtime.isInstalled() && !com.brimevo.core.python.PythonDependencyManager.downloadRuntime(runtime.context)) {
            throw IllegalStateException(Strings.wpDownloadFailed)
        }
        runtime.start(config).also { state.value = PythonAppState.Ready(it) }
    }
}

internal fun DisposableEffectScope.releasePythonApp(server: LocalHttpServer, runtime: PythonAppRuntime): DisposableEffectResult =
    onDispose {
        server.stop()
        runtime.stop()
    }

/**
 * A Node.js app: a static build is served as files from its output folder; otherwise its entry runs
 * on Node.js (downloaded when missing).
 */
internal suspend fun prepareNodeApp(
    appId: Long,
    runtime: NodeAppRuntime,
    server: LocalHttpServer,
    webAppState: MutableState<WebApp?>,
    isActivated: MutableState<Boolean>,
    isActivationChecked: MutableState<Boolean>,
    state: MutableState<NodeAppState>,
    localServerUrl: MutableState<String?>,
) {
    val app = webAppState.value ?: return
    if (app.appType != AppType.NODEJS_APP || !gateOpen(webAppState, isActivated, isActivationChecked)) return
    // A built app (shell mode) starts its project in its own Node.js screen (NodeJsShellScreen, from WebViewBody).
    if (BrimeVoApplication.instance.shellModeManager.isShellMode()) return
    val config = app.nodejsConfig ?: return run { state.value = NodeAppState.Error(Strings.projectImportFailed) }
    state.value = NodeAppState.Starting
    startRuntime(appId, localServerUrl, { state.value = NodeAppState.Error(it) }) {
        startNodeProject(runtime, server, config, runtime.getProjectDir(config)).also { state.value = NodeAppState.Ready(it) }
    }
}

/** Runs the Node.js project in [projectDir]: a static build is served as files, else its entry runs on Node.js (downloaded when missing); its address. */
internal suspend fun startNodeProject(runtime: NodeAppRuntime, server: LocalHttpServer, config: NodeJsConfig, projectDir: File): String {
    val staticDir = listOf("dist", "build", "out", "public").map { File(projectDir, it) }
        .firstOrNull { File(it, "index.html").isFile } ?: projectDir.takeIf { File(it, "index.html").isFile }
    return if (config.buildMode == NodeJsBuildMode.STATIC && staticDir != null) {
        server.start(staticDir)
    } else {
        if (!runtime.isInstalled() && !com.brimevo.core.nodejs.NodeDependencyManager.downloadNode(runtime.context)) {
            throw IllegalStateException(Strings.wpDownloadFailed)
        }
        runtime.start(config, projectDir)
    }
}

internal fun DisposableEffectScope.releaseNodeServer(server: LocalHttpServer, runtime: NodeAppRuntime): DisposableEffectResult =
    onDispose {
        server.stop()
        runtime.stop()
    }

/** A Go app: its built program, or its static folder as files when it has no program. */
internal suspend fun prepareGoApp(
    appId: Long,
    runtime: GoAppRuntime,
    server: LocalHttpServer,
    webAppState: MutableState<WebApp?>,
    isActivated: MutableState<Boolean>,
    isActivationChecked: MutableState<Boolean>,
    state: MutableState<GoAppState>,
    localServerUrl: MutableState<String?>,
) {
    val app = webAppState.value ?: return
    if (app.appType != AppType.GO_APP || !gateOpen(webAppState, isActivated, isActivationChecked)) return
    val config = app.goAppConfig ?: return run { state.value = GoAppState.Error(Strings.projectImportFailed) }
    state.value = GoAppState.Starting
    startRuntime(appId, localServerUrl, { state.value = GoAppState.Error(it) }) {
        val staticDir = File(GoProjectManager(runtime.context).getProjectDir(config.projectId), config.staticDir)
        val url = if (config.binaryName.isEmpty() && config.staticDir.isNotEmpty() && staticDir.isDirectory) server.start(staticDir) else runtime.start(config)
        url.also { state.value = GoAppState.Ready(it) }
    }
}

internal fun DisposableEffectScope.releaseGoApp(server: LocalHttpServer, runtime: GoAppRuntime): DisposableEffectResult =
    onDispose {
        server.stop()
        runtime.stop()
    }

/** Runs a runtime's start; its address goes to the WebView, a failure's message to [onError]. */
private suspend fun startRuntime(appId: Long, localServerUrl: MutableState<String?>, onError: (String) -> Unit, start: suspend () -> String) {
    try {
        localServerUrl.value = start()
    } catch (e: Exception) {
        AppLogger.e("WebViewActivity", "Local server of app $appId failed", e)
        onError(e.message ?: Strings.wpServerError)
    }
}

/** The WebView's callbacks: load progress, title, history, errors, external links and the long-press menu. */
internal fun createWebViewCallbacks(
    loadGeneration: AtomicInteger,
    isLoading: MutableState<Boolean>,
    pageTitle: MutableState<String>,
    isVideoFullscreen: MutableState<Boolean>,
    localServerUrl: MutableState<String?>,
    context: Context,
    canGoBack: MutableState<Boolean>,
    canGoForward: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    longPressHandler: LongPressHandler,
    loadProgress: MutableIntState,
    currentUrl: MutableState<String>,
    webViewRef: MutableState<WebView?>,
    navigationListener: WebViewListener,
    eventHandler: WebViewEventHandler,
    activity: Activity,
    pageListener: WebViewListener,
    scope: CoroutineScope,
    webAppState: MutableState<WebApp?>,
    longPressResult: MutableState<LongPressHandler.LongPressResult?>,
    touchX: MutableFloatState,
    touchY: MutableFloatState,
    showLongPressMenu: MutableState<Boolean>,
    pageEntries: MutableState<List<Any>>,
    errorCode: MutableIntState,
): WebViewCallbacks = object : WebViewCallbacks {
    private fun history() {
        canGoBack.value = webViewRef.value?.canGoBack() == true
        canGoForward.value = webViewRef.value?.canGoForward() == true
    }

    override fun onPageStarted(url: String?) {
        loadGeneration.incrementAndGet()
        isLoading.value = true
        loadProgress.intValue = 0
        hasError.value = false
        currentUrl.value = url.orEmpty()
    }

    override fun onPageCommitVisible(url: String?) = Unit

    override fun onPageFinished(url: String?) {
        isLoading.value = false
        loadProgress.intValue = 100
        pageTitle.value = webViewRef.value?.title.orEmpty()
        history()
        pageListener.onUrl(webViewRef.value, url)
    }

    override fun onUrlChanged(webView: WebView?, url: String?) {
        currentUrl.value = url.orEmpty()
        if (url != null) pageEntries.value = pageEntries.value + url
        history()
        navigationListener.onUrl(webView, url)
    }

    override fun onError(code: Int, description: String) {
        hasError.value = true
        errorCode.intValue = code
        eventHandler.onError(code, description)
    }

    override fun onSslError(error: String) = AppLogger.w("WebViewActivity", "SSL error: $error")

    override fun onRenderProcessGone(crashed: Boolean) {
        hasError.value = true
    }

    override fun onExternalLink(url: String) = openAnnouncementLink(context, url)

    override fun onLongPress(webView: WebView, x: Float, y: Float): Boolean {
        if (webAppState.value?.webViewConfig?.longPressMenuEnabled == false) return false
        touchX.floatValue = x
        touchY.floatValue = y
        return longPressHandler.handleLongPress(webView, x, y) {
            longPressResult.value = it
            showLongPressMenu.value = true
        }
    }
}

/** Adds https:// to an address typed without a scheme. */
internal fun normalizeUrl(url: String?): String {
    val trimmed = url?.trim().orEmpty()
    if (trimmed.isEmpty()) return ""
    return if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(trimmed)) trimmed else "https://$trimmed"
}

internal fun DisposableEffectScope.onWebViewScreenDisposed(): DisposableEffectResult =
    onDispose { AppLogger.d("WebViewActivity", "WebView screen left") }

internal fun notifyFullscreenMode(onFullscreenChange: ToggleListener, isFullscreen: Boolean) = onFullscreenChange.onToggle(isFullscreen)

/** The top bar: the page's title (else the app's name) over its address, and back. */
@Composable
internal fun WebViewTopBar(
    showToolbar: Boolean,
    hasTestUrl: Boolean,
    menuItems: List<*>,
    currentUrl: MutableState<String>,
    webAppState: MutableState<WebApp?>,
    pageTitle: MutableState<String>,
    canGoBack: MutableState<Boolean>,
    localServerUrl: MutableState<String?>,
    context: Context,
    showPageMenu: MutableState<Boolean>,
    pageEntries: MutableState<List<Any>>,
    canGoForward: MutableState<Boolean>,
) {
    if (!showToolbar) return
    val webView = remember { mutableStateOf<WebView?>(null) }.also { it.value = (context as? WebViewActivity)?.webView }
    TopAppBar(
        title = {
            Column {
                Text(pageTitle.value.ifEmpty { webAppState.value?.name.orEmpty() })
                Text(currentUrl.value.takeIf { it.isNotEmpty() && it != "about:blank" } ?: localServerUrl.value.orEmpty())
            }
        },
        // The first commit's icon: back in the page while it can go back, else close the screen.
        navigationIcon = { ContentSlotLambda(canGoBack, webView, context, 0).invoke(currentComposer, 0) },
    )
}

/**
 * The page: the first commit's scaffold body [AppScreenContent] (activation prompt, the WebView of [WebViewFactory] on
 * the local server's address or the target URL, the runtimes' dependency screens, the fullscreen refresh button and the
 * message card), given WebViewContent's states. The WebView goes to the hosting activity before its first load.
 */
@Composable
internal fun WebViewBody(
    padding: PaddingValues,
    isFullscreen: Boolean,
    showToolbar: Boolean,
    statusBarHeight: MutableIntState,
    webAppState: MutableState<WebApp?>,
    targetUrl: String,
    isLoading: MutableState<Boolean>,
    loadProgress: MutableIntState,
    isActivationChecked: MutableState<Boolean>,
    isActivated: MutableState<Boolean>,
    showActivationDialog: MutableState<Boolean>,
    errorCode: MutableIntState,
    hasError: MutableState<Boolean>,
    localServerUrl: MutableState<String?>,
    loadGeneration: AtomicInteger,
    hasTestUrl: Boolean,
    menuItems: List<*>,
    webViewManager: WebViewManager,
    webViewCallbacks: WebViewCallbacks,
    nextLoadGeneration: () -> Int,
    onPageToggle: ToggleListener,
    showPageMenu: MutableState<Boolean>,
    pageEntries: MutableState<List<Any>>,
    wordPressState: MutableState<WordPressSetupState>,
    wordPressDownloadState: State<WordPressDependencyManager.DownloadState>,
    wordPressRetryCount: MutableIntState,
    phpState: MutableState<PhpDepsState>,
    phpDownloadState: State<WordPressDependencyManager.DownloadState>,
    phpRetryCount: MutableIntState,
    pythonState: MutableState<PythonAppState>,
    pythonRetryCount: MutableIntState,
    goState: MutableState<GoAppState>,
    goRetryCount: MutableIntState,
    canGoBack: MutableState<Boolean>,
    context: Context,
    webViewRef: MutableState<WebView?>,
    phpRuntime: PhpAppRuntime,
    nodeRuntime: NodeAppRuntime,
    nodeServer: LocalHttpServer,
) {
    // The server-backed apps open about:blank first and their server's address once it listens.
    val url = localServerUrl.value ?: targetUrl
    LaunchedEffect(url) { webViewRef.value?.takeIf { it.url != url }?.let { nextLoadGeneration(); it.loadUrl(url) } }
    val refreshing = remember { mutableStateOf<Boolean?>(false) }
    val message = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(hasError.value) { message.value = if (hasError.value) "${Strings.wpServerError} (${errorCode.intValue})" else null }
    val isPageLoaded = remember { derivedStateOf { !isLoading.value } }
    val onWebViewReady: WebViewReadyHandler = { webView ->
        (context as? WebViewActivity)?.let { host ->
            webView.webChromeClient = host.chromeClient({ loadProgress.intValue = it }, {})
            host.webView = webView
        }
    }
    // A built PHP / Node.js app (shell mode) shows its own screen where the page shows its WebView: once the gate is open.
    val shell = BrimeVoApplication.instance.shellModeManager.config?.takeIf { it.app != null }
    val appType = webAppState.value?.appType
    if (shell != null && (appType == AppType.PHP_APP || appType == AppType.NODEJS_APP) && gateOpen(webAppState, isActivated, isActivationChecked)) {
        val webViewConfig = webAppState.value!!.webViewConfig
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            if (appType == AppType.PHP_APP) {
                PhpShellScreen(shell, phpRuntime, webViewManager, webViewConfig, webViewCallbacks, onWebViewReady, webViewRef)
            } else {
                NodeJsShellScreen(shell, nodeRuntime, nodeServer, webViewManager, webViewConfig, webViewCallbacks, onWebViewReady, webViewRef)
            }
        }
        return
    }
    AppScreenContent(
        isFullscreen, showToolbar, statusBarHeight, webAppState, url, isLoading, loadProgress, isActivationChecked,
        isActivated, showActivationDialog, errorCode, refreshing, webViewRef, remember { AtomicInteger(0) }, hasTestUrl,
        menuItems.filterIsInstance<String>(), webViewManager, webViewCallbacks, remember { ScrollBridge() }, onWebViewReady,
        showPageMenu, refreshing as MutableState<Boolean>, wordPressState, wordPressDownloadState, wordPressRetryCount,
        phpState, phpDownloadState, phpRetryCount, pythonState, pythonRetryCount, goState, goRetryCount, isPageLoaded,
        context, message,
    ).invoke(padding)
}

/** The activation shown in the dialog: activated, and the lockout left after wrong codes. */
internal suspend fun ProduceStateScope<ActivationStatus?>.loadActivationStatus(activationManager: ActivationManager, appId: Long) {
    value = activationManager.getActivationStatus(appId)
}

/** Checks a typed code against the codes the app was built with. */
internal suspend fun activateWithCode(activationManager: ActivationManager, appId: Long, webAppState: MutableState<WebApp?>, code: String): Result<Unit> {
    val app = webAppState.value
    val codes = app?.activationCodes.orEmpty() + app?.activationCodeList.orEmpty().map { GsonProvider.getGson().toJson(it) }
    return activationManager.verifyActivationCode(appId, code, codes)
}

/** Opens the gate once the app is activated: the dialog closes and the launch announcement may follow. */
internal suspend fun watchActivation(
    activationManager: ActivationManager,
    appId: Long,
    announcementManager: AnnouncementManager,
    isActivated: MutableState<Boolean>,
    showActivationDialog: MutableState<Boolean>,
    webAppState: MutableState<WebApp?>,
    showAnnouncementDialog: MutableState<Boolean>,
) {
    activationManager.isActivated(appId).first { it }
    isActivated.value = true
    showActivationDialog.value = false
    val app = webAppState.value ?: return
    val announcement = app.announcement ?: return
    if (app.announcementEnabled && announcement.triggerOnLaunch && announcementManager.shouldShowAnnouncementForTrigger(appId, announcement, true)) {
        showAnnouncementDialog.value = true
    }
}

/** Closes the announcement; a show-once announcement, once seen, is closed for good. */
internal fun dismissAnnouncement(
    context: Context,
    showAnnouncementDialog: MutableState<Boolean>,
    announcementManager: AnnouncementManager,
    appId: Long,
    announcement: Announcement,
) {
    showAnnouncementDialog.value = false
    if (announcement.showOnce) CoroutineScope(Dispatchers.IO).launch { announcementManager.markNeverShow(appId) }
}

internal fun openAnnouncementLink(context: Context, link: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: Exception) {
        AppLogger.w("WebViewActivity", "No app opens $link", e)
    }
}

/** "Got it" (the template's action): the announcement is not shown again. */
internal fun onAnnouncementAction(context: Context, announcementManager: AnnouncementManager, appId: Long) {
    CoroutineScope(Dispatchers.IO).launch { announcementManager.markNeverShow(appId) }
}

/**
 * The splash over the page: its image, or its video on the first commit's surface ([SplashSurfaceFactory]: played from
 * its start time, its end closes the splash), the seconds left and, when allowed, skip.
 */
@Composable
internal fun CountdownOverlay(webAppState: MutableState<WebApp?>, countdownSeconds: MutableIntState, onDismiss: () -> Unit) {
    val splash = webAppState.value?.splashConfig
    Box(modifier = Modifier.fillMaxSize()) {
        if (splash?.type == SplashType.VIDEO && splash.mediaPath != null) {
            val isVisible = remember { mutableStateOf(false) }
            val progress = remember { mutableStateOf(0f) }
            AndroidView(factory = SplashSurfaceFactory(onDismiss, splash.mediaPath, splash, splash.videoStartMs, isVisible, progress))
        } else {
            AsyncImage(model = splash?.mediaPath, contentDescription = splash?.type?.name)
        }
        Text(countdownSeconds.intValue.toString())
        if (splash?.clickToSkip == true) TextButton(onClick = onDismiss) { Text(Strings.skip) }
    }
}
