/*
 * Passes an Image long-press result's URL to onImage and then calls onDismiss. Any other result
 * kind throws at the cast.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class ImageLongPressAction(private val onImage: (String) -> Unit, private val result: LongPressHandler.LongPressResult, private val onDismiss: () -> Unit) : () -> Unit {
  override fun invoke() {
    onImage((result as LongPressHandler.LongPressResult.Image).url)
    onDismiss()
  }
}
