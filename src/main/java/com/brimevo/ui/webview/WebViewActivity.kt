package com.brimevo.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.console.BackNavigationCallback
import app.console.ChromeClientLambda
import app.console.WebViewContent
import androidx.compose.runtime.produceState
import com.brimevo.BrimeVoApplication
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppType
import com.brimevo.ui.shell.ShellPermissionDelegate

/**
 * Runs one web app (extra `app_id`), a typed address (`url`) or an injected test page (`test_url`
 * with the extension modules `test_module_ids`) in a WebView: [WebViewActivityScreen] is its content.
 */
open class WebViewActivity : ComponentActivity() {
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    lateinit var fileChooserLauncher: ActivityResultLauncher<String>
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var originalOrientation = -1
    var webView: WebView? = null
    /** The built app's (shell's) file chooser and page permission requests; null here. */
    var permissionDelegate: ShellPermissionDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            fileChooserCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            fileChooserCallback = null
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = f(this@WebViewActivity)
        })
        org.koin.java.KoinJavaComponent.get<AppStatsRepository>(AppStatsRepository::class.java).trackUsage(this, intent.getLongExtra("app_id", -1L))
        setContent { Content() }
    }

    @Composable
    open fun Content() {
        val appId = intent.getLongExtra("app_id", -1L)
        // An app that runs its own local server (PHP, Python, Node.js, Go, WordPress) opens in
        // WebViewContent, which prepares its runtime; the others in WebViewActivityScreen.
        val serverBacked = produceState<Boolean?>(if (appId <= 0) false else null, appId) {
            value = BrimeVoApplication.instance.webAppRepository.getWebApp(appId)?.appType in SERVER_APP_TYPES
        }
        when (serverBacked.value) {
            true -> WebViewContent(
                appId, intent.getStringExtra("url"), intent.getStringExtra("test_url"), emptyList<Any>(),
                { _, _, _, _, _, _ -> }, {}, { _, _ -> }, { _, _ -> },
                { code, description -> AppLogger.w("WebViewActivity", "Load error $code: $description") },
                { setFullscreen(this, it) }
            )
            false -> WebViewActivityScreen(
                this, appId, intent.getStringExtra("url"),
                intent.getStringExtra("test_url"), intent.getStringArrayListExtra("test_module_ids")
            )
            null -> Unit
        }
    }

    /** The chrome client of the app's WebView: console lines, file chooser, full-screen video. */
    fun chromeClient(onProgress: (Int) -> Unit, onLog: (app.ui.screen.ConsoleLogEntry) -> Unit): WebChromeClient {
        val console = app.ui.screen.WebConsoleClient(onProgress, onLog)
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) = console.onProgressChanged(view, newProgress)
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean = console.onConsoleMessage(consoleMessage)
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val delegate = permissionDelegate
                if (delegate != null && filePathCallback != null) return delegate.chooseFiles(filePathCallback, fileChooserParams)
                return ChromeClientLambda(this@WebViewActivity, 0).invoke(filePathCallback, fileChooserParams) as Boolean
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                val delegate = permissionDelegate
                if (delegate != null && request != null) delegate.requestPagePermissions(request) else super.onPermissionRequest(request)
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                val delegate = permissionDelegate
                if (delegate != null && origin != null && callback != null) delegate.requestGeolocation(origin, callback)
                else super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                if (view != null) ChromeClientLambda(this@WebViewActivity, 1).invoke(view, callback)
            }

            override fun onHideCustomView() = exitCustomView()
        }
    }

    fun exitCustomView() {
        val view = customView ?: return
        (window.decorView as FrameLayout).removeView(view)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        requestedOrientation = originalOrientation
        setFullscreen(this, false)
    }

    companion object {
        /** Flags for starting the activity from outside an activity (a shortcut or service). */
        const val FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        private val SERVER_APP_TYPES = setOf(AppType.PHP_APP, AppType.PYTHON_APP, AppType.NODEJS_APP, AppType.GO_APP, AppType.WORDPRESS)

        /** Shows or hides the system bars over the activity's window. */
        @JvmStatic
        fun setFullscreen(activity: WebViewActivity, fullscreen: Boolean) {
            val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            if (fullscreen) controller.hide(WindowInsetsCompat.Type.systemBars()) else controller.show(WindowInsetsCompat.Type.systemBars())
        }

        /**
         * Back: leaves a full-screen video first; otherwise lets the page handle it
         * ([BackNavigationCallback] goes back in history or closes the activity).
         */
        @JvmStatic
        fun f(activity: WebViewActivity) {
            if (activity.customView != null) {
                activity.exitCustomView()
                return
            }
            val webView = activity.webView
            if (webView == null) {
                activity.finish()
                return
            }
            BackNavigationCallback(webView, activity).onReceiveValue("false")
        }
    }
}
