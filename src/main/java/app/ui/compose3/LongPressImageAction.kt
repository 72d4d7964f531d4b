/*
 * Passes a long-pressed image's URL to onImage; a result that is not an Image fails the cast.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

internal class LongPressImageAction(
    private val onImage: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult
) : () -> Unit {
    override fun invoke() {
        onImage((result as LongPressHandler.LongPressResult.Image).url)
    }
}
