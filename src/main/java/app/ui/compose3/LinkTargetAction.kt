/*
 * Passes the Link result's url to onUrl without dismissing anything; any other result type fails
 * the cast.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

internal class LinkTargetAction(
    private val onUrl: (String) -> Unit,
    private val longPressResult: LongPressHandler.LongPressResult
) : () -> Unit {

    override fun invoke() {
        onUrl((longPressResult as LongPressHandler.LongPressResult.Link).url)
    }
}
