package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

/** Passes the pressed Link's url to target (`LongPressMenuContent`); result must be a Link. */
class LinkCopyAction(private val target: (String) -> Unit, private val result: LongPressHandler.LongPressResult) : () -> Unit {
    override fun invoke() { target((result as LongPressHandler.LongPressResult.Link).url) }
}
