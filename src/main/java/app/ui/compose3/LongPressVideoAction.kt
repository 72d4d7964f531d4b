/*
 * Passes a long-pressed video's URL to onVideo, then calls onDone; a result that is not a Video
 * fails the cast.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

internal class LongPressVideoAction(
    private val onVideo: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onVideo((result as LongPressHandler.LongPressResult.Video).url)
        onDone()
    }
}
