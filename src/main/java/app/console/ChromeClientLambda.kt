/*
 * Adapts two WebChromeClient events, chosen by kind, onto WebViewActivity state. Kind 0 stores the
 * file chooser callback, launches the activity's picker for any MIME type and returns true. Any
 * other kind shows a custom view full screen: it saves the view, its callback and the prior
 * orientation, then forces landscape and turns on fullscreen.
 */
package app.console

import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.brimevo.ui.webview.WebViewActivity
import kotlin.jvm.internal.Lambda

class ChromeClientLambda(
    val activity: WebViewActivity,
    val kind: Int,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val callback = p1 as ValueCallback<Array<Uri>>?
                p2 as WebChromeClient.FileChooserParams?
                activity.fileChooserCallback = callback
                // The stored callback stays on the activity so the picker's result can be
                // delivered to it later.
                activity.fileChooserLauncher.launch("*/*")
                true
            }
            else -> {
                val view = p1 as View
                val callback = p2 as WebChromeClient.CustomViewCallback?
                activity.customView = view
                activity.customViewCallback = callback
                // The orientation is read before it is changed to landscape, so the value saved at
                // the end is the one to restore.
                val requestedOrientation = activity.requestedOrientation
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                val decor = activity.window.decorView as FrameLayout
                // -1 is MATCH_PARENT, so the view fills the whole decor view over the page.
                decor.addView(view, FrameLayout.LayoutParams(-1, -1))
                activity.originalOrientation = requestedOrientation
                WebViewActivity.setFullscreen(activity, true)
                Unit
            }
        }
}
