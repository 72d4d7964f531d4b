/*
 * Passes the video URL from the long-press result to onUrl; result must be a non-null Video, or
 * the cast throws.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

/**
 * 视频长按 - 视频链接
 */
internal class VideoLongPressAction(
    val onUrl: (kotlin.String) -> Unit,
    val result: com.brimevo.core.webview.LongPressHandler.LongPressResult?,
) : () -> Unit {
    override fun invoke() {
        onUrl(((result as LongPressHandler.LongPressResult.Video).url))
    }
}
