package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brimevo.ui.codepreview.HtmlPreviewActivity
import kotlin.jvm.internal.Lambda

/**
 * The HTML preview's themed content (ContentLambda kind 0; guess from its arguments, no file draws it): the title, then
 * a WebView showing the HTML text under the base URL, kept as the activity's web view.
 */
class HtmlPreviewContent(
    private val title: String,
    private val html: String,
    private val baseUrl: String,
    private val activity: HtmlPreviewActivity,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(title)
            AndroidView(factory = { context ->
                WebView(context).apply {
                    webViewClient = WebViewClient()
                    activity.webView = this
                    loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
                }
            })
        }
    }
}
