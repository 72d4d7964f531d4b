package app.ui.screen

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** The page's load progress (0-100 in [progress]) as the 0-1 fraction the progress bar reads. */
class ProgressValueLambda(private val progress: MutableIntState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = progress.intValue / 100f
}

/**
 * Builds the page's WebView: loads [pageData] with [pageUrl] as its base; progress into [progress], [loadingVisible]
 * on while it loads, [loadingState] off when it finished. [lifecycleScope], [stateB], [stateC] are not read (guess).
 */
@Suppress("UNCHECKED_CAST")
class WebViewFactory(
    private val lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope?, private val pageUrl: String,
    private val pageData: String, private val loadingState: MutableState<*>, private val progress: MutableIntState,
    private val loadingVisible: MutableState<*>, private val stateB: MutableState<*>, private val stateC: MutableState<*>
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progress.intValue = newProgress
                (loadingVisible as MutableState<Boolean>).value = newProgress < 100
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                (loadingState as MutableState<Boolean>).value = false
            }
        }
        webView.loadDataWithBaseURL(pageUrl, pageData, "text/html", "UTF-8", null)
        return webView
    }
}

/** The overlay's slide: in from and out to its full height above. */
object SlideOffsets {
    @JvmField val slideInOffset: (Int) -> Int = { -it }
    @JvmField val slideOutOffset: (Int) -> Int = { -it }
}

/** The page's overlay (guess: the two texts the states hold, under each other). */
class OverlayContent(private val first: MutableState<*>, private val second: MutableState<*>,
                     private val loadingState: MutableState<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column {
            Text(first.value?.toString() ?: "")
            Text(second.value?.toString() ?: "")
        }
    }
}
