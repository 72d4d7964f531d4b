/*
 * Sends the image URL of a long-pressed image link to target; any other result type fails the cast
 * when invoked.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class LongPressImageAction4(
    private val target: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult
) : () -> Unit {
    override operator fun invoke() {
        (result as LongPressHandler.LongPressResult.ImageLink).imageUrl
            .let(target)
    }
}
