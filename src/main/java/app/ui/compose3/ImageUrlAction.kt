/*
 * Zero-argument callback that reads the URL from an image long-press result, passes it to onUrl
 * and then calls onDone.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

class ImageUrlAction(
    private val onUrl: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult,
    private val onDone: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // `result` must be the Image subtype. Any other subtype makes this cast throw
        // ClassCastException before onUrl or onDone runs.
        onUrl((result as LongPressHandler.LongPressResult.Image).url)
        onDone()
    }
}
