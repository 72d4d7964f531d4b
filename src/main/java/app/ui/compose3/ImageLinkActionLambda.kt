package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

/**
 * Passes the link URL of an image-link long-press result to the callback.
 */
class ImageLinkActionLambda(
    val onUrl: (String) -> Unit,
    val result: LongPressHandler.LongPressResult
) : () -> Unit {
    override fun invoke() {
        // A result other than ImageLink throws ClassCastException here. Nothing is dismissed
        // afterwards.
        val linkUrl = (result as LongPressHandler.LongPressResult.ImageLink).linkUrl
        onUrl(linkUrl)
    }
}
