/*
 * When invoked, passes the video URL from a long-press result to callback and then runs onDone.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class VideoLinkInvoker(
    private val callback: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The unchecked cast throws ClassCastException if result is not a Video, and then neither
        // callback nor onDone runs.
        val url = (result as LongPressHandler.LongPressResult.Video).url
        callback(url)
        onDone()
    }
}
