package app.ui.compose3

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/** The web page's top-bar back button while the page can go back: the WebView goes one page back. */
class WebViewNavigationAction(private val webViewState: MutableState<WebView?>, private val context: Context) : () -> Unit {
    override fun invoke() {
        webViewState.value?.goBack()
    }
}
