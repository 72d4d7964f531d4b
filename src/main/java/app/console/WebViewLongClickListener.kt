/*
 * Long-click listener that forwards to WebViewCallbacks.onLongPress with the WebView and the last
 * coordinates held in the shared refs; its result decides whether the long click is consumed.
 */
package app.console

import android.view.View
import android.webkit.WebView
import com.brimevo.core.webview.WebViewCallbacks
import kotlin.jvm.internal.Ref

internal class WebViewLongClickListener(
    private val webViewCallbacks: WebViewCallbacks,
    private val webView: WebView,
    private val lastTouchX: Ref.FloatRef,
    private val lastTouchY: Ref.FloatRef,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean = webViewCallbacks.onLongPress(webView, lastTouchX.element, lastTouchY.element)
}
