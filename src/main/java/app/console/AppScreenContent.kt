/*
 * Renders one web app's main content area in a Compose Box by reading the state holders passed to
 * the constructor. It chooses between a spinner, an activation prompt and a WebView with a
 * slide-up toolbar. It writes user actions back into those holders: it sets onActivate, increments
 * the retry counters, hides the toolbar, reloads the WebView and clears pageTitle2. Above the main
 * area it can stack dependency screens for WordPress, PHP, Python or Go apps, a fading reload
 * button in fullscreen mode, and a dismissible card along the bottom. Callers invoke an instance
 * like a composable, passing the surrounding padding.
 */
package app.console

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import app.community.ui.ArrowIconProvider.activationIcon

/**
 * 主内容区渲染 — 管理状态机的内容显示
 */
class AppScreenContent(
    val fullscreen: Boolean,
    val hideChrome: Boolean,
    val statusBarHeight: MutableIntState,
    val webAppState: MutableState<WebApp?>,
    val pageTitle: String,
    val splashVisible: MutableState<Boolean>,
    val loadProgress: MutableIntState,
    val isLoading: State<Boolean>,
    val showActivation: MutableState<Boolean>,
    val onActivate: MutableState<Boolean>,
    val webViewProgress: MutableIntState,
    val webViewRef: MutableState<Boolean?>,
    val webViewHolder: MutableState<WebView?>,
    val refreshCounter: AtomicInteger,
    val showNavigation: Boolean,
    val urlHistory: List<String>,
    val webViewManager: WebViewManager,
    val bridgeHandler: BridgeHandler,
    val downloadHandler: DownloadHandler,
    val navigationHandler: NavigationHandler?,
    val isRefreshVisible: MutableState<Boolean>,
    val refreshing: MutableState<Boolean>,
    val wordPressState: State<WordPressPreviewState>,
    val wordPressDownloadState: State<WordPressDependencyManager.DownloadState>,
    val wordPressRetryCount: MutableIntState,
    val phpState: State<PhpPreviewState>,
    val phpDownloadState: State<WordPressDependencyManager.DownloadState>,
    val phpRetryCount: MutableIntState,
    val pythonState: State<PyPreviewState>,
    val pythonRetryCount: MutableIntState,
    val goState: State<GoPreviewState>,
    val goRetryCount: MutableIntState,
    val isPageLoaded: State<Boolean>,
    val context: Context,
    val pageTitle2: MutableState<String?>
) {
    // Builds the container modifier first, then adds the Box children in order, so each later
    // overlay draws above the main area and above earlier overlays.
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The top offset prefers an explicit positive statusBarHeight, read directly as dp.
        // Otherwise it uses the system status-bar inset converted from pixels, or 24.dp when that
        // inset is 0. For example, statusBarHeight 0 and an inset of 72 px at density 3 gives
        // 24.dp.
        val density = LocalDensity.current
        val systemStatusBarTop = WindowInsets.statusBars.getTop(density)
        val statusBarPadding = if (systemStatusBarTop > 0) with(density) { systemStatusBarTop.toDp() } else 24.dp
        val topPadding = if (statusBarHeight.intValue > 0) statusBarHeight.intValue.dp else statusBarPadding

        // The order of these checks matters. Fullscreen with hideChrome keeps the outer padding
        // even when showStatusBarInFullscreen is true. Fullscreen with that flag pads only the
        // top. Plain fullscreen draws edge to edge.
        val containerModifier = if (fullscreen && hideChrome) {
            Modifier.fillMaxSize().padding(padding)
        } else if (fullscreen && webAppState.value?.webViewConfig?.showStatusBarInFullscreen == true) {
            Modifier.fillMaxSize().padding(top = topPadding)
        } else if (fullscreen) {
            Modifier.fillMaxSize()
        } else {
            Modifier.fillMaxSize().padding(padding)
        }

        Box(modifier = containerModifier) {
            // While the splash is visible, loadProgress is expected in 0..100 and is scaled to a
            // fraction, so 45 draws as 0.45.
            AnimatedVisibility(visible = splashVisible.value, enter = fadeIn(), exit = fadeOut()) {
                LinearProgressIndicator(
                    progress = { loadProgress.intValue / 100f },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // ===== 主 WebView 区域 =====
            if (!isLoading.value && webAppState.value?.activationEnabled == true) {
                // At most one of the following branches renders. This one shows a spinner when
                // activation is enabled and isLoading is false. Because it is checked before
                // showActivation, the spinner takes priority over the activation prompt.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (!showActivation.value && webAppState.value?.activationEnabled == true) {
                // This prompt only sets onActivate to true. Opening the actual activation flow is
                // left to whoever observes that state.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = activationIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = MaterialTheme.colorScheme.outline
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(text = Strings.pleaseActivateApp)
                        Spacer(modifier = Modifier.height(16.dp))
                        Button(onClick = { onActivate.value = true }) {
                            Text(Strings.enterActivationCode)
                        }
                    }
                }
            } else if (pageTitle.isNotEmpty() && isLoading.value) {
                // Changing the key recreates the WebView container
                key(webViewProgress.intValue) {
                    // The menu flag is remembered inside the key block, so it starts at false
                    // again every time the container is recreated. Here only the MoreVert button
                    // toggles it.
                    val menuExpanded = remember { mutableStateOf(false) }
                    // Swipe refresh counts as enabled unless the config explicitly sets it to
                    // false. A null app, a null config or a null flag all keep it on.
                    val swipeRefreshEnabled = webAppState.value?.webViewConfig?.swipeRefreshEnabled != false
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The factory runs only when the view is created inside this key. The
                        // update block re-applies isEnabled on later recompositions, so a changed
                        // swipe setting reaches the existing view.
                        AndroidView(
                            factory = WebViewFactory(
                                swipeRefreshEnabled,
                                webViewRef,
                                webViewHolder,
                                refreshCounter,
                                showNavigation,
                                urlHistory,
                                webViewManager,
                                bridgeHandler,
                                downloadHandler,
                                navigationHandler,
                                pageTitle,
                                webAppState
                            ),
                            modifier = Modifier.weight(1f),
                            update = { view -> view.isEnabled = swipeRefreshEnabled }
                        )
                        // An offset equal to the row's own height makes the toolbar slide in from
                        // just below its resting position and slide back out the same way.
                        AnimatedVisibility(
                            visible = isRefreshVisible.value,
                            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {
                                // Every toolbar action goes through webViewHolder with a safe
                                // call, so taps before the WebView is stored do nothing.
                                IconButton(onClick = { webViewHolder.value?.goBack() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                                IconButton(onClick = { webViewHolder.value?.goForward() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
                                }
                                // The button marks refreshing before it starts the reload. This
                                // class never sets refreshing back to false.
                                IconButton(onClick = {
                                    refreshing.value = true
                                    webViewHolder.value?.reload()
                                }) {
                                    Icon(Icons.Default.Refresh, contentDescription = null)
                                }
                                IconButton(onClick = { menuExpanded.value = !menuExpanded.value }) {
                                    Icon(Icons.Default.MoreVert, contentDescription = null)
                                }
                                // Closing the toolbar only clears isRefreshVisible; the toolbar
                                // reappears once that flag becomes true again.
                                IconButton(onClick = { isRefreshVisible.value = false }) {
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            }
                        }
                    }
                }
            } else if (webAppState.value == null) {
                // This spinner shows only while no app has been loaded and none of the earlier
                // branches matched. When every condition fails, the main area stays empty and only
                // the overlays below can appear.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            // ===== WordPress 依赖下载页面 =====
            if (webAppState.value?.appType == AppType.WORDPRESS && wordPressState.value !is WordPressSetupState.Ready && wordPressState.value !is WordPressSetupState.Idle) {
                // Drawn over the main area for WordPress apps while the setup is neither Ready nor
                // Idle. The retry callback only increments wordPressRetryCount; starting the
                // download again depends on whatever observes that counter.
                wordPressDependenciesContent(
                    wordPressState.value,
                    wordPressDownloadState.value,
                    { wordPressRetryCount.intValue++ }
                )
            }

            // ===== PHP 应用：依赖下载 =====
            if (webAppState.value?.appType == AppType.PHP_APP && phpState.value !is ReadyState3 && phpState.value !is PhpDepsState.Idle) {
                // This works the same way as the WordPress overlay, using the PHP state, its
                // download progress and phpRetryCount.
                phpDependenciesContent(
                    phpState.value,
                    phpDownloadState.value,
                    { phpRetryCount.intValue++ }
                )
            }

            // ===== Python 依赖下载页面 =====
            if (webAppState.value?.appType == AppType.PYTHON_APP && pythonState.value !is PythonAppState.Ready && pythonState.value !is PythonAppState.Idle) {
                // The Python screen takes no separate download state, only the preview state and a
                // callback that increments pythonRetryCount.
                pythonPreviewContent(
                    pythonState.value,
                    { pythonRetryCount.intValue++ }
                )
            }

            // ===== Go 依赖下载页面 =====
            if (webAppState.value?.appType == AppType.GO_APP && goState.value !is GoAppState.Ready && goState.value !is GoAppState.Idle) {
                // Starting and Installing both count as in progress. The error text is passed only
                // when the state is Error and is null otherwise, so other non-ready states render
                // as not starting with no message.
                val isStarting = goState.value is GoAppState.Starting || goState.value is GoAppState.Installing
                startingContent(
                    isStarting,
                    Strings.goStartingPreview,
                    (goState.value as? GoAppState.Error)?.message,
                    { goRetryCount.intValue++ }
                )
            }

            // ===== 全屏模式下的浮动按钮 =====
            if (fullscreen && !hideChrome) {
                // The reload button appears only in fullscreen without hideChrome, and only once
                // the page reports as loaded.
                if (isPageLoaded.value) {
                    // The button starts at 0.9 opacity and dims to 0.3 after 3000 ms. Because the
                    // effect is keyed on tapCount, each tap cancels the pending dim and restarts
                    // the timer, so the button stays bright for another 3 s after every tap.
                    val overlayAlpha = remember { mutableFloatStateOf(0.9f) }
                    val tapCount = remember { mutableIntStateOf(0) }
                    LaunchedEffect(isPageLoaded.value, tapCount.intValue) {
                        overlayAlpha.floatValue = 0.9f
                        delay(3000)
                        overlayAlpha.floatValue = 0.3f
                    }
                    // The button sits 8 dp below the computed top offset, for example at 32 dp
                    // when that offset is 24 dp. Alpha is applied in the graphics layer, and all
                    // elevations are zero so the button stays flat.
                    SmallFloatingActionButton(
                        onClick = {
                            tapCount.intValue++
                            webViewHolder.value?.reload()
                        },
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 12.dp, top = topPadding + 8.dp)
                            .graphicsLayer { alpha = overlayAlpha.floatValue },
                        containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.85f),
                        contentColor = MaterialTheme.colorScheme.onSurface,
                        elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp)
                    ) {
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                }
            }

            // ===== 底部提示卡片 =====
            val message = pageTitle2.value
            // The card shows whenever pageTitle2 holds text and disappears as soon as the close
            // button sets it back to null.
            if (message != null) {
                Card(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Giving the text weight 1 lets long messages wrap while keeping room for
                        // the close button at the end of the row.
                        Text(text = message, modifier = Modifier.weight(1f))
                        IconButton(onClick = { pageTitle2.value = null }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
