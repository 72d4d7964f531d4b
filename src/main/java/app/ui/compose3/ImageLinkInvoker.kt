/*
 * When invoked, passes the image URL from a long-press result to callback.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class ImageLinkInvoker(
    private val callback: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult
) : () -> Unit {
    override fun invoke() {
        // The unchecked cast throws ClassCastException if result is not an ImageLink, and then
        // callback is not called.
        val imageUrl = (result as LongPressHandler.LongPressResult.ImageLink).imageUrl
        callback(imageUrl)
    }
}
