/*
 * Casts the long-press result to an image link, passes its imageUrl to onImageUrl, then calls
 * onDone; any other result type throws ClassCastException.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class ImageLinkAction(
    private val onImageUrl: Function1<String, Unit>,
    private val result: LongPressHandler.LongPressResult,
    private val onDone: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        val imageUrl = (result as LongPressHandler.LongPressResult.ImageLink).imageUrl
        onImageUrl(imageUrl)
        onDone()
        return Unit
    }
}
