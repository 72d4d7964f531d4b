/*
 * Long-press action that casts the result to ImageLink, passes its linkUrl to onImageLink, then
 * calls onDismiss; other result types throw ClassCastException.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

class ImageLinkCopyAction(
    private val onImageLink: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult,
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val linkUrl = (result as LongPressHandler.LongPressResult.ImageLink).linkUrl
        onImageLink(linkUrl)
        onDismiss()
    }
}
