/*
 * Passes the linkUrl of an ImageLink result to onUrl; any other result type fails the cast.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class ImageLinkLongPressAction(val onUrl: (String) -> Unit, val result: LongPressHandler.LongPressResult) : () -> Unit {
    override fun invoke() { onUrl((result as LongPressHandler.LongPressResult.ImageLink).linkUrl) }
}
