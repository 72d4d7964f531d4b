package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

/** Passes the pressed ImageLink's imageUrl to target (`LongPressMenuContent`); result must be an ImageLink. */
class ImageLinkSaveAction(private val target: (String) -> Unit, private val result: LongPressHandler.LongPressResult) : () -> Unit {
    override fun invoke() { target((result as LongPressHandler.LongPressResult.ImageLink).imageUrl) }
}
