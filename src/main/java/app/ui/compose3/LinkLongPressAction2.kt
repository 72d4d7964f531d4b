/*
 * Passes the long-press result's link URL to onUrl, then dismisses; result must be a non-null
 * Link, or the cast throws.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

internal class LinkLongPressAction2(
    val onUrl: (kotlin.String) -> Unit,
    val result: com.brimevo.core.webview.LongPressHandler.LongPressResult?,
    val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUrl(((result as LongPressHandler.LongPressResult.Link).url))
        onDismiss()
    }
}
