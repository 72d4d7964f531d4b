/*
 * Loads a stored web app, or a test or direct URL, into a web view and wraps it in activation,
 * announcement, countdown and long-press overlays. The remembered state holders are passed by
 * reference into helper functions and effects, which write into them, and each write recomposes
 * whatever reads it. Launch setup fills webAppState, and most other effects are keyed on
 * webAppState and the activation flags, so they run again once the app is loaded and activation
 * has been checked. The PHP, Python, Node.js and Go runtimes, and the WORDPRESS app type, each get
 * a prepare effect that can publish a local server address into the shared localServerUrl, plus a
 * DisposableEffect that releases that runtime when the screen leaves composition. The UI is a
 * Scaffold with a top bar and body, with the overlays drawn after it so they sit on top.
 */
package app.console

import android.app.Activity
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brimevo.BrimeVoApplication
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.core.webview.LongPressHandler
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressPhpRuntime
import com.brimevo.data.model.AppType
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.WebApp
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import activation.ActivationDialog
import announce.AnnouncementDialog
import announcetemplate.AnnouncementDisplay
import announcetemplate.AnnouncementTemplate
import app.service.locator.ManagerProvider
import golang.GoAppRuntime
import license.ActivationStatus
import nodejs.NodeAppRuntime
import app.music.WebViewToolbarState as AnnouncementNotifier
import php.PhpAppRuntime
import com.brimevo.ui.shell.PhpRuntimeDisposable
import python.PythonAppRuntime
import statusbar.StatusBarOverlay
import widgets.WebViewEventHandler

/**
 * Web view screen content: loads the app, prepares local runtimes and shows the
 * activation, announcement, countdown and long-press overlays.
 */
@Composable
fun WebViewContent(
    appId: Long,
    directUrl: String?,
    testUrl: String?,
    menuItems: List<*>,
    onStatusBarStyle: (String, String?, String?, Float, Int, Boolean) -> Unit,
    onPageToggle: ToggleListener,
    pageListener: WebViewListener,
    navigationListener: WebViewListener,
    eventHandler: WebViewEventHandler,
    onFullscreenChange: ToggleListener
) {
    val context = LocalContext.current
    // LocalContext must be the Activity itself, because any other Context makes this cast throw
    // ClassCastException.
    val activity = context as Activity

    // Dependency Injection
    val webAppRepository = BrimeVoApplication.instance.webAppRepository
    // These are read again on every recomposition rather than remembered, so each effect keeps
    // whichever instance was current when it launched.
    val activationManager = ManagerProvider.getActivationManager()
    val announcementManager = ManagerProvider.getAnnouncementManager()
    val adBlocker = BrimeVoApplication.instance.adBlocker

    // A non-blank test URL takes precedence and disables fullscreen mode
    val isTestUrlBlank = testUrl.isNullOrBlank()
    // hasTestUrl goes to the top bar and body, while isTestUrlBlank is what gates fullscreen
    // further down.
    val hasTestUrl = !isTestUrlBlank

    // Stays null until appLaunchSetup loads the app, and effects keyed on webAppState.value rerun
    // once it is assigned.
    val webAppState = remember { mutableStateOf<WebApp?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val loadProgress = remember { mutableIntStateOf(0) }
    val pageTitle = remember { mutableStateOf("") }
    val currentUrl = remember { mutableStateOf("") }
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val showActivationDialog = remember { mutableStateOf(false) }
    val showAnnouncementDialog = remember { mutableStateOf(false) }
    val isActivated = remember { mutableStateOf(false) }
    val isActivationChecked = remember { mutableStateOf(false) }
    val errorCode = remember { mutableIntStateOf(0) }
    val canGoBack = remember { mutableStateOf(false) }
    val canGoForward = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }
    val statusBarDarkIcons = remember { mutableStateOf(false) }
    val isVideoFullscreen = remember { mutableStateOf(false) }
    val showCountdownOverlay = remember { mutableStateOf(false) }
    val countdownSeconds = remember { mutableIntStateOf(0) }
    // Starts at -1 before anything is stored, and runCountdown and restoreAfterCountdown share
    // this holder to save and restore the orientation.
    val savedOrientation = remember { mutableIntStateOf(-1) }
    val notifier = remember { AnnouncementNotifier(context) }
    val localServerUrl = remember { mutableStateOf<String?>(null) }
    // Shared by the web view callbacks and the body, and nextLoadGeneration returns the
    // incremented value, so the first call turns 0 into 1.
    val loadGeneration = remember { AtomicInteger(0) }
    // The lambda is remembered, so the same function instance reaches the body on every
    // recomposition.
    val nextLoadGeneration = remember { { loadGeneration.incrementAndGet() } }
    val showLongPressMenu = remember { mutableStateOf(false) }
    val longPressResult = remember { mutableStateOf<LongPressHandler.LongPressResult?>(null) }
    val touchX = remember { mutableFloatStateOf(0f) }
    val touchY = remember { mutableFloatStateOf(0f) }
    val scope = rememberCoroutineScope()
    // Gets the composition-bound scope, which Compose cancels when this call leaves the
    // composition.
    val longPressHandler = remember { LongPressHandler(context, scope) }
    val showPageMenu = remember { mutableStateOf(false) }
    val pageEntries = remember { mutableStateOf(emptyList<Any>()) }

    // Status bar appearance
    val statusBarBackgroundType = remember { mutableStateOf("COLOR") }
    val statusBarColor = remember { mutableStateOf<String?>(null) }
    val statusBarImage = remember { mutableStateOf<String?>(null) }
    val statusBarAlpha = remember { mutableFloatStateOf(1f) }
    val statusBarHeight = remember { mutableIntStateOf(0) }

    // WordPress
    val wordPressState = remember { mutableStateOf<WordPressSetupState>(WordPressSetupState.Idle) }
    val wordPressRuntime = remember { WordPressPhpRuntime(context) }
    // collectAsState subscribes to the shared download flow, and each emission recomposes this
    // function.
    val wordPressDownloadState = WordPressDependencyManager.downloadState.collectAsState()
    // Each retry counter is part of its prepare effect's keys, so incrementing it cancels that
    // effect and launches it again.
    val wordPressRetryCount = remember { mutableIntStateOf(0) }

    // PHP app
    val phpAppState = remember { mutableStateOf<PhpDepsState>(PhpDepsState.Idle) }
    val phpRuntime = remember { PhpAppRuntime(context) }
    val phpDownloadState = WordPressDependencyManager.downloadState.collectAsState()
    val phpRetryCount = remember { mutableIntStateOf(0) }

    // Python app
    val pythonAppState = remember { mutableStateOf<PythonAppState>(PythonAppState.Idle) }
    val pythonRuntime = remember { PythonAppRuntime(context) }
    // The Python, Node.js and Go runtimes each get their own LocalHttpServer instance, while the
    // HTML path obtains its server through getInstance.
    val pythonServer = remember { LocalHttpServer(context) }
    val pythonRetryCount = remember { mutableIntStateOf(0) }

    // Node.js app
    val nodeAppState = remember { mutableStateOf<NodeAppState>(NodeAppState.Idle) }
    val nodeRuntime = remember { NodeAppRuntime(context) }
    val nodeServer = remember { LocalHttpServer(context) }
    val nodeRetryCount = remember { mutableIntStateOf(0) }

    // Go app
    val goAppState = remember { mutableStateOf<GoAppState>(GoAppState.Idle) }
    val goRuntime = remember { GoAppRuntime(context) }
    val goServer = remember { LocalHttpServer(context) }
    val goRetryCount = remember { mutableIntStateOf(0) }

    val webApp = webAppState.value
    // Runs once with a null app and then again each time the loaded app changes, so the style
    // follows the current app.
    LaunchedEffect(webApp) {
        applyStatusBarStyle(
            webAppState, onStatusBarStyle, context, statusBarBackgroundType, statusBarColor,
            statusBarImage, statusBarAlpha, statusBarHeight, statusBarDarkIcons
        )
    }

    // A change to appId, directUrl or testUrl cancels the running setup and starts it again with
    // the new values.
    LaunchedEffect(appId, directUrl, testUrl) {
        appLaunchSetup(
            hasTestUrl, directUrl, appId, webAppRepository, adBlocker, activationManager,
            announcementManager, activity, notifier, context, isActivated, isActivationChecked,
            webAppState, showActivationDialog, showAnnouncementDialog, showCountdownOverlay,
            countdownSeconds, savedOrientation
        )
    }

    // The helper's result is this effect's DisposableEffectResult, so the cleanup it builds runs
    // when the screen leaves composition.
    DisposableEffect(Unit) {
        observeAnnouncementNotices(announcementManager, webAppState, notifier)
    }

    val isNetworkAvailable = announcementManager.isNetworkAvailable.collectAsState()
    // Holds the previous reading, starting at true, so the helper can compare it with the latest
    // isNetworkAvailable value.
    val lastNetworkAvailable = remember { mutableStateOf(true) }
    LaunchedEffect(isNetworkAvailable.value, webAppState.value, isActivated.value) {
        checkAnnouncementOnNetworkChange(
            announcementManager, appId, lastNetworkAvailable, isNetworkAvailable, isActivated,
            webAppState, showAnnouncementDialog
        )
    }

    // Reruns when the app finishes loading or the activation flag flips, so the announcement check
    // sees both values.
    LaunchedEffect(webAppState.value, isActivated.value) {
        checkAnnouncement(announcementManager, appId, webAppState, isActivated, showAnnouncementDialog)
    }

    // Keyed on the seconds value as well as visibility, so each write to countdownSeconds cancels
    // this run and starts a new one with the new count.
    LaunchedEffect(showCountdownOverlay.value, countdownSeconds.intValue) {
        runCountdown(activity, webAppState, showCountdownOverlay, countdownSeconds, savedOrientation)
    }

    // All five prepare effects share these keys, so every one of them reruns whenever the app or
    // activation state changes, and they all write to the same localServerUrl.
    LaunchedEffect(webAppState.value, isActivated.value, isActivationChecked.value, wordPressRetryCount.intValue) {
        prepareWordPressApp(
            context, webAppRepository, wordPressRuntime, webAppState, isActivated,
            isActivationChecked, wordPressState, localServerUrl
        )
    }
    // The helper's return value is the disposal result, so the runtime is released when the screen
    // leaves composition.
    DisposableEffect(wordPressRuntime) {
        releaseWordPressRuntime(wordPressRuntime)
    }

    // Same key pattern as the WORDPRESS effect, with phpRetryCount as the retry key.
    LaunchedEffect(webAppState.value, isActivated.value, isActivationChecked.value, phpRetryCount.intValue) {
        preparePhpApp(
            appId, context, phpRuntime, webAppState, isActivated, isActivationChecked,
            phpAppState, localServerUrl
        )
    }
    // Built as the DisposableEffectResult, so the PHP runtime is released when the screen leaves
    // composition.
    DisposableEffect(phpRuntime) {
        PhpRuntimeDisposable(phpRuntime)
    }

    // Same key pattern, with pythonRetryCount as the retry key.
    LaunchedEffect(webAppState.value, isActivated.value, isActivationChecked.value, pythonRetryCount.intValue) {
        preparePythonApp(
            appId, pythonRuntime, pythonServer, webAppState, isActivated, isActivationChecked,
            pythonAppState, localServerUrl
        )
    }
    // Releases both the Python server and its runtime on dispose.
    DisposableEffect(pythonServer) {
        releasePythonApp(pythonServer, pythonRuntime)
    }

    // Same key pattern, with nodeRetryCount as the retry key.
    LaunchedEffect(webAppState.value, isActivated.value, isActivationChecked.value, nodeRetryCount.intValue) {
        prepareNodeApp(
            appId, nodeRuntime, nodeServer, webAppState, isActivated, isActivationChecked,
            nodeAppState, localServerUrl
        )
    }
    // Releases both the Node.js server and its runtime on dispose.
    DisposableEffect(nodeServer) {
        releaseNodeServer(nodeServer, nodeRuntime)
    }

    // Same key pattern, with goRetryCount as the retry key.
    LaunchedEffect(webAppState.value, isActivated.value, isActivationChecked.value, goRetryCount.intValue) {
        prepareGoApp(
            appId, goRuntime, goServer, webAppState, isActivated, isActivationChecked,
            goAppState, localServerUrl
        )
    }
    // Releases both the Go server and its runtime on dispose.
    DisposableEffect(goServer) {
        releaseGoApp(goServer, goRuntime)
    }

    // Remembered with no keys, so the callbacks are built only once and capture the state holder
    // objects, not their values, which means later reads through .value still see current state.
    val webViewCallbacks = remember {
        createWebViewCallbacks(
            loadGeneration, isLoading, pageTitle, isVideoFullscreen, localServerUrl, context,
            canGoBack, canGoForward, hasError, longPressHandler, loadProgress, currentUrl,
            webViewRef, navigationListener, eventHandler, activity, pageListener, scope,
            webAppState, longPressResult, touchX, touchY, showLongPressMenu, pageEntries, errorCode
        )
    }
    val webViewManager = remember { WebViewManager(context, adBlocker) }
    // Obtained through getInstance instead of being constructed like the per-runtime servers, and
    // used only by the HTML branch below.
    val localHttpServer = remember { LocalHttpServer.getInstance(context) }

    // Resolve the URL to load: test URL, direct URL, runtime placeholder, app URL or local HTML project
    val targetUrl = remember(webAppState.value, directUrl, testUrl) {
        val app = webAppState.value
        val appType = app?.appType
        var url = ""
        if (!testUrl.isNullOrBlank()) {
            url = normalizeUrl(testUrl)
        } else if (!directUrl.isNullOrBlank()) {
            url = normalizeUrl(directUrl)
        } else if (appType == AppType.WORDPRESS ||
            appType == AppType.PHP_APP ||
            appType == AppType.PYTHON_APP ||
            appType == AppType.NODEJS_APP ||
            appType == AppType.GO_APP
        ) {
            // Runtime-backed types load about:blank here, and their real address arrives later
            // through localServerUrl.
            url = "about:blank"
        } else if (appType != AppType.HTML && appType != AppType.FRONTEND) {
            url = normalizeUrl(app?.url)
        } else {
            val projectId = app?.htmlConfig?.projectId ?: ""
            // For projectId "abc" with no entryFile set, this resolves to
            // filesDir/html_projects/abc/index.html.
            val entryFile = app?.htmlConfig?.entryFile ?: "index.html"
            val htmlDir = File(activity.filesDir, "html_projects/$projectId")
            AppLogger.d("WebViewActivity", "========== HTML App Debug Info ==========")
            AppLogger.d("WebViewActivity", "projectId: '$projectId'")
            AppLogger.d("WebViewActivity", "entryFile: '$entryFile'")
            AppLogger.d("WebViewActivity", "htmlDir: ${htmlDir.absolutePath}")
            AppLogger.d("WebViewActivity", "htmlDir.exists(): ${htmlDir.exists()}")
            AppLogger.d("WebViewActivity", "htmlConfig: ${app?.htmlConfig}")
            AppLogger.d("WebViewActivity", "htmlConfig.files: ${app?.htmlConfig?.files}")
            if (htmlDir.exists()) {
                // listFiles returns null on an I/O error or for a non-directory, so the log shows
                // 0 and the loop is skipped.
                val files = htmlDir.listFiles()
                AppLogger.d(
                    "WebViewActivity",
                    "\u76ee\u5f55\u6587\u4ef6\u5217\u8868 (${files?.size ?: 0} \u4e2a):"
                )
                if (files != null) {
                    for (file in files) {
                        AppLogger.d("WebViewActivity", "  - ${file.name} (${file.length()} bytes)")
                    }
                }
                val entry = File(htmlDir, entryFile)
                AppLogger.d("WebViewActivity", "\u5165\u53e3\u6587\u4ef6\u8def\u5f84: ${entry.absolutePath}")
                AppLogger.d("WebViewActivity", "\u5165\u53e3\u6587\u4ef6\u5b58\u5728: ${entry.exists()}")
            }
            AppLogger.d("WebViewActivity", "=========================================")
            if (htmlDir.exists()) {
                try {
                    // On success the URL becomes the returned server address plus "/" plus the
                    // entry file, for example <server>/index.html.
                    val serverUrl = localHttpServer.start(htmlDir)
                    url = "$serverUrl/$entryFile"
                    AppLogger.d("WebViewActivity", "\u76ee\u6807 URL: $url")
                } catch (e: Exception) {
                    AppLogger.e("WebViewActivity", "\u542f\u52a8\u672c\u5730\u670d\u52a1\u5668\u5931\u8d25", e)
                    url = "file://" + htmlDir.absolutePath + "/" + entryFile
                }
            } else {
                // When the directory is missing, url keeps its initial value and nothing is
                // started.
                AppLogger.w("WebViewActivity", "HTML\u9879\u76ee\u76ee\u5f55\u4e0d\u5b58\u5728: ${htmlDir.absolutePath}")
            }
        }
        url
    }

    DisposableEffect(Unit) {
        onWebViewScreenDisposed()
    }

    // Fullscreen needs both a blank test URL and hideToolbar set to true, and a missing config
    // counts as false.
    val isFullscreen = isTestUrlBlank && webAppState.value?.webViewConfig?.hideToolbar == true
    // In fullscreen the toolbar appears only if showToolbarInFullscreen is true, and outside
    // fullscreen it is always shown.
    val showToolbar = if (isFullscreen) {
        webAppState.value?.webViewConfig?.showToolbarInFullscreen == true
    } else {
        true
    }

    // Notifies the parent on first composition and again on every change of isFullscreen.
    LaunchedEffect(isFullscreen) {
        notifyFullscreenMode(onFullscreenChange, isFullscreen)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Zero insets in fullscreen let content draw under the system bars, and otherwise the
        // Scaffold pads its content for them.
        val contentInsets = if (isFullscreen) WindowInsets(0, 0, 0, 0) else WindowInsets.systemBars
        Scaffold(
            modifier = if (isFullscreen) Modifier.fillMaxSize() else Modifier,
            topBar = {
                WebViewTopBar(
                    showToolbar, hasTestUrl, menuItems, currentUrl, webAppState, pageTitle,
                    canGoBack, localServerUrl, context, showPageMenu, pageEntries, canGoForward
                )
            },
            contentWindowInsets = contentInsets
        ) { paddingValues ->
            WebViewBody(
                paddingValues, isFullscreen, showToolbar, statusBarHeight, webAppState, targetUrl,
                isLoading, loadProgress, isActivationChecked, isActivated, showActivationDialog,
                errorCode, hasError, localServerUrl, loadGeneration, hasTestUrl, menuItems,
                webViewManager, webViewCallbacks, nextLoadGeneration, onPageToggle, showPageMenu,
                pageEntries, wordPressState, wordPressDownloadState, wordPressRetryCount,
                phpAppState, phpDownloadState, phpRetryCount, pythonAppState, pythonRetryCount,
                goAppState, goRetryCount, canGoBack, context, webViewRef, phpRuntime, nodeRuntime, nodeServer
            )
        }

        // Optional status bar overlay drawn on top of fullscreen content
        if (isFullscreen) {
            // Drawn only in fullscreen and only when opted in, and it sits above the Scaffold
            // because it comes later in the Box.
            if (webAppState.value?.webViewConfig?.showStatusBarInFullscreen == true) {
                StatusBarOverlay(
                    statusBarBackgroundType.value,
                    statusBarColor.value,
                    statusBarImage.value,
                    statusBarAlpha.floatValue,
                    statusBarHeight.intValue,
                    Modifier.align(Alignment.TopStart)
                )
            }
        }
    }

    if (showActivationDialog.value) {
        // activationStatus stays null until the producer sets it, and hiding the dialog removes
        // this call, which cancels the producer.
        val activationStatus = produceState<ActivationStatus?>(initialValue = null) {
            loadActivationStatus(activationManager, appId)
        }
        // The first callback only hides the dialog, and the second passes the entered code to
        // activateWithCode.
        ActivationDialog(
            { showActivationDialog.value = false },
            { code -> activateWithCode(activationManager, appId, webAppState, code) },
            activationStatus.value
        )
        // Because it sits inside the if, this starts each time the dialog appears and is cancelled
        // when it hides.
        LaunchedEffect(Unit) {
            watchActivation(
                activationManager, appId, announcementManager, isActivated, showActivationDialog,
                webAppState, showAnnouncementDialog
            )
        }
    }

    if (showAnnouncementDialog.value) {
        if (webAppState.value?.announcement != null) {
            // The null check just above guards both assertions for this composition pass.
            val announcement = webAppState.value!!.announcement!!
            AnnouncementDialog(
                AnnouncementDisplay(
                    announcement,
                    announcement.templateType ?: AnnouncementTemplate.MINIMAL_BAR,
                    announcement.showEmoji,
                    announcement.animationEnabled
                ),
                { dismissAnnouncement(context, showAnnouncementDialog, announcementManager, appId, announcement) },
                { link -> openAnnouncementLink(context, link) },
                { onAnnouncementAction(context, announcementManager, appId) }
            )
        }
    }

    // Hides the overlay and hands back savedOrientation so the orientation saved for the countdown
    // can be restored.
    val onCountdownDismiss = { restoreAfterCountdown(showCountdownOverlay, activity, savedOrientation) }
    // Fades in and out over 300 ms, and the overlay stays composed until the fade-out finishes.
    AnimatedVisibility(
        visible = showCountdownOverlay.value,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300))
    ) {
        CountdownOverlay(webAppState, countdownSeconds, onCountdownDismiss)
    }

    // The menu needs both the visibility flag and a result, so clearing either one removes it.
    if (showLongPressMenu.value && longPressResult.value != null) {
        // Falls back to the FULL style when no config or style is set.
        val menuStyle = webAppState.value?.webViewConfig?.longPressMenuStyle ?: LongPressMenuStyle.FULL
        val result = longPressResult.value!!
        val x = touchX.floatValue
        val y = touchY.floatValue
        // Remembered so the same dismiss lambda survives recompositions, and it clears both the
        // flag and the result.
        val onDismiss = remember {
            {
                showLongPressMenu.value = false
                longPressResult.value = null
            }
        }
        // x and y are the touch coordinates that the web view callbacks recorded for this press.
        LongPressMenu.showLongPressMenu(menuStyle, result, x, y, longPressHandler, onDismiss)
    }
}
