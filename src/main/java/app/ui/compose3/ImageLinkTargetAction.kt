/*
 * Forwards the long-pressed image's link URL to onLinkUrl, then dismisses; longPressResult must be
 * an ImageLink or the cast throws.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

private class ImageLinkTargetAction(
    private val onLinkUrl: (String) -> Unit,
    private val longPressResult: LongPressHandler.LongPressResult,
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onLinkUrl((longPressResult as LongPressHandler.LongPressResult.ImageLink).linkUrl)
        onDismiss()
    }
}
