package app.ui.compose3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The load step BitmapLoadAction launches: [processBitmap] with the same arguments. */
fun BitmapProcessingCoroutine(
    context: Context,
    bitmap: Bitmap,
    threshold: Float,
    width: Int,
    height: Int,
    onResult: (Bitmap) -> Unit,
    floatStateHolder: MutableFloatState,
    isLoading: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    processBitmap(context, bitmap, threshold, width, height, onResult, floatStateHolder, isLoading)
}

/**
 * A black-and-white copy of [originalBitmap] at [targetWidth] x [scale] pixels: a pixel whose
 * brightness (0..1) is below [threshold] turns black, the others white. A threshold outside 0..1
 * falls back to [initialThreshold]. Null when the bitmap can't be read.
 */
fun thresholdBitmap(
    threshold: Float,
    initialThreshold: Float,
    originalBitmap: Bitmap,
    targetWidth: Int,
    scale: Int,
    context: Context,
): Bitmap? = runCatching {
    val cut = if (threshold in 0f..1f) threshold else initialThreshold
    val width = if (targetWidth > 0) targetWidth else originalBitmap.width
    val height = if (scale > 0) scale else originalBitmap.height
    val scaled = Bitmap.createScaledBitmap(originalBitmap, width, height, true)
    val pixels = IntArray(width * height)
    scaled.getPixels(pixels, 0, width, 0, 0, width, height)
    for (i in pixels.indices) {
        val p = pixels[i]
        val brightness = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f
        pixels[i] = if (brightness < cut) Color.BLACK else Color.WHITE
    }
    Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}.getOrNull()
