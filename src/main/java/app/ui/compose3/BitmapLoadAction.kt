/*
 * Click handler that, when a bitmap is present, sets the loading flag and launches
 * BitmapProcessingCoroutine in the given scope. It passes along the bitmap, scale, target size,
 * both callbacks and the loading state.
 */
package app.ui.compose3

import app.ui.compose3.BitmapProcessingCoroutine
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class BitmapLoadAction(
    private val bitmapState: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val context: android.content.Context,
    private val scale: Float,
    private val width: Int,
    private val height: Int,
    private val onLoaded: (String) -> Unit,
    private val onError: a1.c1_2
) : () -> Unit {

    override fun invoke() {
        // With a null bitmap the click does nothing: the flag does not change and no coroutine
        // starts.
        bitmapState.value?.let { bitmap ->
            loadingState.value = true
            scope.launch(
                block = BitmapProcessingCoroutine(context, bitmap, scale, width, height, onLoaded, onError, loadingState)
            )
        }
    }
}
