package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

/** Passes the pressed Image's url to target (`LongPressMenuContent`); result must be an Image. */
class ImageSaveAction(private val target: (String) -> Unit, private val result: LongPressHandler.LongPressResult) : () -> Unit {
    override fun invoke() { target((result as LongPressHandler.LongPressResult.Image).url) }
}
