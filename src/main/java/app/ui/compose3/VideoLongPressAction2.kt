/*
 * Sends a Video result's url to onUrl, then calls onDone; other result types throw first.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class VideoLongPressAction2(val onUrl: (String) -> Unit, val result: LongPressHandler.LongPressResult, val onDone: () -> Unit) : () -> Unit {
    override fun invoke() { onUrl((result as LongPressHandler.LongPressResult.Video).url); onDone() }
}
