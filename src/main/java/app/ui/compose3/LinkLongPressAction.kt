/*
 * Click action for link long-press results: it passes the link URL to the listener, then runs
 * afterAction.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

/**
 * 长按链接的操作
 */
class LinkLongPressAction(
    private val listener: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult,
    private val afterAction: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * 将链接地址交给回调，然后执行后续操作
     */
    override fun invoke() {
        // The cast requires the Link variant; any other result throws before the listener is
        // called.
        val longPressResult = result as LongPressHandler.LongPressResult.Link
        val link = longPressResult.url
        listener(link)
        // Runs only after the listener returns normally, so an exception in the listener skips it.
        afterAction()
    }
}
