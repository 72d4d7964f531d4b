package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

/**
 * Passes the video URL of the long-press result to the callback, then dismisses.
 */
class VideoLinkActionLambda(
    val onUrl: (String) -> Unit,
    val result: LongPressHandler.LongPressResult,
    val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The cast is unchecked. A non-Video result throws ClassCastException before either
        // callback runs.
        val url = (result as LongPressHandler.LongPressResult.Video).url
        onUrl(url)
        onDismiss()
    }
}
