/*
 * Zero-argument callback that reads the URL from a video long-press result and passes it to onUrl.
 * It has no follow-up callback.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

class VideoUrlAction(
    private val onUrl: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // `result` must be the Video subtype, or the cast throws ClassCastException.
        onUrl((result as LongPressHandler.LongPressResult.Video).url)
    }
}
