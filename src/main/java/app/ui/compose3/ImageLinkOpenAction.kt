/*
 * Same steps as ImageLinkCopyAction: it requires an ImageLink result, forwards linkUrl to
 * onImageLink, and only then calls onDismiss.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

class ImageLinkOpenAction(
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
