/*
 * Click action that takes the image URL out of a long-press result and hands it to the listener.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler
import kotlin.jvm.internal.Lambda

/**
 * 长按图片的操作
 */
class ImageLongPressAction2(
    private val listener: (String) -> Unit,
    private val result: LongPressHandler.LongPressResult,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * 将图片地址交给回调
     */
    override fun invoke() {
        // The cast throws ClassCastException unless result is the Image variant, so create this
        // action only for image results.
        val longPressResult = result as LongPressHandler.LongPressResult.Image
        val url = longPressResult.url
        listener(url)
    }
}
