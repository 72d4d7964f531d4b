package app.ui.compose3

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/** The crop step BitmapLoadAction launches: [processBitmap] with the same arguments. */
fun BitmapProcessingCoroutine(
    context: Context,
    bitmap: Bitmap,
    density: Float,
    widthDp: Int,
    heightDp: Int,
    onResult: (String) -> Unit,
    positionState: MutableFloatState,
    isLoading: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    processBitmap(context, bitmap, density, widthDp, heightDp, onResult, positionState, isLoading)
}

/**
 * The status bar's background cut from [source]: a band of the bar's shape ([widthDp] x [heightDp] at [density]) across
 * the picture's full width, [position] (0 top .. 1 bottom) down the picture, scaled to the bar's pixels and saved as a
 * PNG in the app's media; its path, or null when it can't be written.
 */
fun cropStatusBarBackground(position: Float, density: Float, source: Bitmap, heightDp: Int, widthDp: Int, context: Context): String? = runCatching {
    val width = (widthDp * density).toInt().coerceAtLeast(1)
    val height = (heightDp * density).toInt().coerceAtLeast(1)
    val bandHeight = (source.width.toLong() * height / width).toInt().coerceIn(1, source.height)
    val top = ((source.height - bandHeight) * position.coerceIn(0f, 1f)).toInt()
    val band = Bitmap.createScaledBitmap(Bitmap.createBitmap(source, 0, top, source.width, bandHeight), width, height, true)
    val target = File(File(context.filesDir, "media").apply { mkdirs() }, UUID.randomUUID().toString() + ".png")
    target.outputStream().use { band.compress(Bitmap.CompressFormat.PNG, 100, it) }
    target.absolutePath
}.getOrNull()
