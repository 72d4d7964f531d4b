/*
 * Function over a composer and a change value that calls LongPressMenu again with the captured
 * result, x and y position, and five callbacks, forwarding the composer and giving a1.e_2.e0 the
 * stored flags with bit 1 set.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class LongPressMenuContent3(val result: LongPressHandler.LongPressResult, val x: Float, val y: Float, val onDismiss: () -> Unit, val onCopy: (String) -> Unit, val onOpen: (String) -> Unit, val onDownload: (String) -> Unit, val onShare: (String) -> Unit, val flags: Int) : (a1.n_2?, Int) -> Unit {
    override fun invoke(composer: a1.n_2?, changed: Int) { LongPressMenuKt.LongPressMenu(result, x, y, onDismiss, onCopy, onOpen, onDownload, onShare, composer, a1.e_2.e0(flags or 1)) }
}
