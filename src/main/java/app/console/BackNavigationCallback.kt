/*
 * Decides what a back action does from a string result: "true" stops here, and any other value,
 * null included, steps the WebView back one entry or finishes the activity.
 */
package app.console

import android.webkit.ValueCallback
import android.webkit.WebView
import com.brimevo.ui.webview.WebViewActivity

class BackNavigationCallback(
    val webView: WebView,
    val activity: WebViewActivity,
) : ValueCallback<String> {
    override fun onReceiveValue(result: String?) {
        if (result == "true") return
        val list = webView.copyBackForwardList()
        val i = list.currentIndex
        if (!webView.canGoBack() || i <= 0) {
            activity.finish()
            return
        }
        // If the previous entry is about:blank, the activity closes instead of showing that blank
        // page.
        if (list.getItemAtIndex(i - 1)?.url == "about:blank") {
            activity.finish()
        } else {
            webView.goBack()
        }
    }
}
