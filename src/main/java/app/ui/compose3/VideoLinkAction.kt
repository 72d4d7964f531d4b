/*
 * Casts the long-press result to a video and passes its url to onVideoUrl; other result types
 * throw ClassCastException.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class VideoLinkAction(
    private val onVideoUrl: Function1<String, Unit>, private val result: LongPressHandler.LongPressResult
) : Function0<Unit> {
    override fun invoke() {
        val url = (result as LongPressHandler.LongPressResult.Video).url
        onVideoUrl(url)
        return Unit
    }
}
