package app.refresh

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * The web page's pull-to-refresh callbacks, by kind: 3 is the refresh (the refreshing state goes on and the
 * page reloads); 4 tells whether the page can still scroll up (the WebView is scrolled down, or
 * [second] counts scrolled inner elements), so a pull scrolls it instead of refreshing.
 */
class SwipeRefreshCallbacks(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onRefresh() {
        (first as MutableState<Boolean?>).value = true
        (second as MutableState<WebView?>).value?.reload()
    }

    @Suppress("UNCHECKED_CAST")
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        val webView = (first as Ref.ObjectRef<WebView?>).element ?: return false
        return webView.scrollY > 0 || (second as AtomicInteger).get() > 0
    }
}
