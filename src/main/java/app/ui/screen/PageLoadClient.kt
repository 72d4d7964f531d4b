package app.ui.screen

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The preview WebView's client (`WebViewScreenInitializer` kind 0): a page start hands its URL to [onStarted], a page
 * end runs [onFinished].
 */
class PageLoadClient(
    private val onStarted: (Any?) -> Any?,
    private val onFinished: () -> Any?,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onFinished()
    }
}
