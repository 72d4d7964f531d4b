/*
 * Runs cropStatusBarBackground on the IO dispatcher, then clears the loading flag and passes any
 * non-null result to onResult.
 */
package app.ui.compose3

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processBitmap(
    context: Context,
    bitmap: Bitmap,
    threshold: Float,
    width: Int,
    height: Int,
    onResult: (String) -> Unit,
    floatStateHolder: MutableFloatState,
    isLoading: MutableState<Boolean>
) {
    // The float is read before switching threads, so the IO block uses the value from the moment
    // of the call.
    val stateValue = floatStateHolder.floatValue
    val result = withContext(Dispatchers.IO) {
        cropStatusBarBackground(stateValue, threshold, bitmap, height, width, context)
    }

    // Loading is cleared even when the result is null, and in that case onResult is not called.
    isLoading.value = false
    result?.let { onResult(it) }
}
