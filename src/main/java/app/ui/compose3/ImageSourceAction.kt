/*
 * Forwards the long-pressed image's own imageUrl to onImageUrl, then calls onDismiss; a result
 * that is not an ImageLink makes the cast throw.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

internal class ImageSourceAction(
    private val onImageUrl: (String) -> Unit,
    private val longPressResult: LongPressHandler.LongPressResult,
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onImageUrl((longPressResult as LongPressHandler.LongPressResult.ImageLink).imageUrl)
        onDismiss()
    }
}
