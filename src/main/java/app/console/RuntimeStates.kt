package app.console

/** The states of the local-server runtimes WebViewContent prepares, under the names its pieces use. */
typealias PhpCheckingState = PhpDepsState.Checking
typealias PhpInstallingState = PhpDepsState.Installing
typealias PhpStartingState = PhpDepsState.Starting
typealias PhpErrorState = ErrorState3
typealias WpDepsState = WordPressSetupState
typealias WordPressPreviewState = WordPressSetupState
typealias PhpPreviewState = PhpDepsState
typealias WpCheckingState = WordPressSetupState.Checking
typealias WpInstallingState = WordPressSetupState.Installing
typealias WpCreatingState = WordPressSetupState.Creating
typealias WpStartingState = WordPressSetupState.Starting
typealias WpErrorState = WordPressSetupState.Error
typealias PyPreviewState = PythonAppState
typealias PyStartingState = PythonAppState.Starting
typealias PyErrorState = PythonAppState.Error
typealias GoPreviewState = GoAppState

sealed class WordPressSetupState {
    object Idle : WordPressSetupState()
    object Checking : WordPressSetupState()
    object Installing : WordPressSetupState()
    object Creating : WordPressSetupState()
    object Starting : WordPressSetupState()
    data class Ready(val url: String) : WordPressSetupState()
    data class Error(val message: String) : WordPressSetupState()
}

sealed class PythonAppState {
    object Idle : PythonAppState()
    object Starting : PythonAppState()
    data class Ready(val url: String) : PythonAppState()
    data class Error(val message: String) : PythonAppState()
}

sealed class NodeAppState {
    object Idle : NodeAppState()
    object Starting : NodeAppState()
    data class Ready(val url: String) : NodeAppState()
    data class Error(val message: String) : NodeAppState()
}

sealed class GoAppState {
    object Idle : GoAppState()
    object Installing : GoAppState()
    object Starting : GoAppState()
    data class Ready(val url: String) : GoAppState()
    data class Error(val message: String) : GoAppState()
}

/** The WebView's callback objects under the names `AppScreenContent` gives them. */
typealias BridgeHandler = com.brimevo.core.webview.WebViewCallbacks
typealias DownloadHandler = ScrollBridge
typealias NavigationHandler = WebViewReadyHandler

/** A page-level switch (fullscreen, page toggles) reported to the screen's host. */
fun interface ToggleListener {
    fun onToggle(on: Boolean)
}

/** A page's address as loaded (page listener) or navigated to (navigation listener). */
fun interface WebViewListener {
    fun onUrl(webView: android.webkit.WebView?, url: String?)
}
