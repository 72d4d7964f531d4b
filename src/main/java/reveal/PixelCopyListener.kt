package reveal

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.View
import theme.CircularRevealState

/** A window capture's result: the copied bitmap on success, else the view drawn instead. */
class PixelCopyListener(
    private val onCaptured: (Bitmap) -> Unit,
    private val bitmap: Bitmap,
    private val state: CircularRevealState,
    private val view: View,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        if (result == PixelCopy.SUCCESS) onCaptured(bitmap) else CircularRevealState.captureFromView(view, onCaptured)
    }
}
